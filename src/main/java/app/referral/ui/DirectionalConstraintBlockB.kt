/*
 * Mirrors the other constraint block. Here a left-to-right currency places the element 2dp beside
 * parentGuide, and a right-to-left currency places it 34dp in from the parent's edge. Given the
 * same direction, the two blocks therefore use opposite anchors. The top margin is 20dp in both
 * branches.
 */
package app.referral.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.jalvivo.obvibex.moretab.screens.referral.CurrencyLocalizedFormat
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState

/**
 * Counterpart of [DirectionalConstraintBlock]: next to [parentGuide] for the first direction,
 * against the parent for the second.
 */
internal class DirectionalConstraintBlockB(
    val direction: ReferralProgramViewState.Metadata.CurrencyDirectionHolder,
    val flipped: Boolean,
    val parentGuide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        when (direction.currency.direction) {
            CurrencyLocalizedFormat.CurrencyDirection.LtR -> {
                scope.apply {
                    top.linkTo(parent.top, 20.dp)
                    // When flipped, the element ends 2dp before the guide's start; otherwise it
                    // starts 2dp after the guide's end.
                    if (flipped) {
                        end.linkTo(parentGuide.start, 2.dp)
                    } else {
                        start.linkTo(parentGuide.end, 2.dp)
                    }
                }
            }
            CurrencyLocalizedFormat.CurrencyDirection.RtL -> {
                scope.apply {
                    top.linkTo(parent.top, 20.dp)
                    // parentGuide is unused on this branch, and flipped only chooses between the
                    // parent's end and start edges.
                    if (flipped) {
                        end.linkTo(parent.end, 34.dp)
                    } else {
                        start.linkTo(parent.start, 34.dp)
                    }
                }
            }
        }
    }
}
