/*
 * Merges a prosthetics selection of PROSTHETICS_LEGS into a list of BACK_PAIN and
 * PROSTHETICS_ARMS, and expects BACK_PAIN followed by PROSTHETICS_LEGS.
 */
package onboarding.prosthetics

import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domainuser.models.EltaLio
import org.junit.Assert.assertEquals
import org.junit.Test

/** The prosthetics selection replaces the earlier prosthetics entries and keeps the rest. */
class SelectedLimitationsMergerTest {

    @Test
    fun selectionReplacesOnlyTheProstheticsEntries() {
        val before = EltaLioList(listOf(EltaLio.BACK_PAIN, EltaLio.PROSTHETICS_ARMS), isGeneralProstheticsSelected = true)

        val merged = SelectedLimitationsMerger()(before, setOf(EltaLio.PROSTHETICS_LEGS.id))

        // copy keeps isGeneralProstheticsSelected true, so the merge must leave that flag as it
        // was.
        assertEquals(before.copy(list = listOf(EltaLio.BACK_PAIN, EltaLio.PROSTHETICS_LEGS)), merged)
    }
}
