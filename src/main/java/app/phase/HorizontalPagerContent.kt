/*
 * Draws one page of a horizontal pager. Each page index looks up the phase at that position in the
 * in-progress controls. A found phase is shown as a full-size PhaseHeader, and an index with no
 * phase gets a full-size Spacer.
 */
package app.phase

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.workout.distance.DistanceViewState
import androidx.compose.foundation.layout.Spacer

class HorizontalPagerContent(val phaseState: MutableState<DistanceViewState>) : Function4<PagerScope, Int, Composer, Int, Unit>
{
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int): Unit
    {
        // The state must be InProgress. getOrNull returns null for an index outside the phases
        // list instead of throwing.
        val phase =
            (phaseState.value as DistanceViewState.InProgress).controls.phases.getOrNull(page)
        val modifier = Modifier
        if (phase != null)
        {
            // Each branch has its own replace group, so the composer keeps the header and spacer
            // branches apart.
            composer.startReplaceGroup(-523672430)
            // The caller's changed bits are shifted left by 3, masked with 896 and ORed with 48.
            // Changed 0 yields 48, and changed 16 yields 176.
            PhaseHeader(
                phase,
                modifier.fillMaxSize(),
                page,
                composer,
                changed shl 3 and 896 or 48
            )
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(-523459925)
            Spacer(modifier.fillMaxSize())
            composer.endReplaceGroup()
        }
    }
}
