/*
 * Places its pieces in a caller-supplied ConstraintLayoutScope, so invoke must run inside that
 * scope's content during composition. The layout is a date line at the top start, followed by a
 * two-by-two grid of cards. Weight and chest hang from the date, waist and hips from the weight
 * card, and the add button sits centred under the waist card. Card values come from
 * currentMeasurement and their changes from diffMeasurement, each shown through TelneToBanner.
 */
package app.myprogress

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.IconTextButton
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MeasureUnits
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressData
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.TelneToBanner
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors

/**
 * The recorded measurements inside the progress screen's nested constraint layout (written from
 * MyProgressScreenContent's call, in its constraint-content form): the update date, one card per
 * measurement (the last value with its change from the first) and the button that updates them.
 */
class MeasurementsLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val measurements: MyProgressData.Loaded,
    private val onAddMeasurementClick: () -> Unit,
    private val uiState: MyProgressViewState.MyProgressUiState,
) {
    @Composable
    fun invoke() {
        contentTracker.value = Unit
        with(constraintScope) {
            // Six references, one for each composable placed below. Each constrainAs call binds
            // one of them, and later links use date, weight and waist as anchors.
            val (date, weight, chest, waist, hips, button) = createRefs()
            val last = measurements.currentMeasurement
            val diff = measurements.diffMeasurement
            Text(
                text = measurements.updatedDate,
                color = LocalAppColors.current.textSecondary,
                modifier = Modifier.padding(top = 16.dp).testTag("MeasurementsDateTestTag")
                    .constrainAs(date) { top.linkTo(parent.top); start.linkTo(parent.start) },
            )
            // The card lambda's parameters run title, value, change, units, but the payload takes
            // value, units, change. A new card must therefore pass change before units here. Every
            // card also carries the screen's measurement system and the main goal.
            val card = @Composable { title: String, value: Double, change: Double, units: MeasureUnits, modifier: Modifier ->
                TelneToBanner(
                    BodyMeasurementCardPayload(title, value, units, change, uiState.measurementSystem, measurements.mainGoal),
                    modifier.padding(top = 12.dp),
                )
            }
            // Weight and chest form the first row: both top edges link to the date's bottom, with
            // weight at the parent's start and chest at its end.
            card(stringResource(R.string.premium_pack_measurements_weight), last.weight, diff.weight, MeasureUnits.WEIGHT,
                Modifier.constrainAs(weight) { top.linkTo(date.bottom); start.linkTo(parent.start) })
            card(stringResource(R.string.premium_pack_measurements_chest), last.chest, diff.chest, MeasureUnits.LENGTH,
                Modifier.constrainAs(chest) { top.linkTo(date.bottom); end.linkTo(parent.end) })
            // The second row links to the weight card's bottom on both sides, so the chest card's
            // height does not move it.
            card(stringResource(R.string.premium_pack_measurements_waist), last.waist, diff.waist, MeasureUnits.LENGTH,
                Modifier.constrainAs(waist) { top.linkTo(weight.bottom); start.linkTo(parent.start) })
            card(stringResource(R.string.premium_pack_measurements_hips), last.hips, diff.hips, MeasureUnits.LENGTH,
                Modifier.constrainAs(hips) { top.linkTo(weight.bottom); end.linkTo(parent.end) })
            // The button is anchored under waist and centred across the parent; its 24 dp vertical
            // padding spaces it from the cards.
            IconTextButton(
                stringResource(R.string.premium_pack_add_measurements),
                Modifier.padding(vertical = 24.dp).testTag("UpdateMeasurementsTestTag")
                    .constrainAs(button) { top.linkTo(waist.bottom); centerHorizontallyTo(parent) },
                painterResource(id = R.drawable.ic_plus_left_alignment),
                onClick = onAddMeasurementClick,
            )
        }
    }
}
