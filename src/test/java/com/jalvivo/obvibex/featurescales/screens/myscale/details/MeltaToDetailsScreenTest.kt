package com.jalvivo.obvibex.featurescales.screens.myscale.details

import actions.ActionFlow
import app.meltato.BodyMetricDetails
import app.meltato.MeltaToDetailsViewState
import com.jalvivo.obvibex.usercommon.models.Gender
import org.junit.Assert.assertSame
import org.junit.Test

/** The endless pager's page, however far it has been swiped either way, picks the matching metric. */
class MeltaToDetailsScreenTest {

    private fun details(name: String) = BodyMetricDetails(name, "--", "", null, "", name, "")

    private val viewState = MeltaToDetailsViewState(
        gender = Gender.FEMALE,
        bmiDetails = details("bmi"),
        bodyFatDetails = details("bodyFat"),
        zaldeVioDetails = details("visceral"),
        muscleMassDetails = details("muscle"),
        waterDetails = details("water"),
        currentTab = BodyMetricDetailsType.BMI,
        tabSwitched = ActionFlow(action = { _, _, _, _ -> }),
        backClicked = ActionFlow(action = {}),
        screenViewed = ActionFlow(action = { _, _, _ -> }),
    )

    @Test
    fun pagesWrapOntoTheFiveMetrics() {
        val size = BodyMetricDetailsType.entries.size
        // One page left of the start lands on the last metric.
        assertSame(viewState.waterDetails, getMetricDetailsByOrder((-1).wrapIndex(size), viewState))
        assertSame(viewState.zaldeVioDetails, getMetricDetailsByOrder((size * 16383 + 2).wrapIndex(size), viewState))
        // An order no metric has falls back to BMI.
        assertSame(viewState.bmiDetails, getMetricDetailsByOrder(7, viewState))
    }
}
