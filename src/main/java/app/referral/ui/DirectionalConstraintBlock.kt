/*
 * Supplies the constraints for one element of a ConstraintLayout. Because the class is itself a
 * (ConstrainScope) -> Unit, a constrainAs call can take it as its block. In both currency
 * directions the element sits 24dp below the parent's top, and only the horizontal anchor changes.
 * When flipped is true, the element is tied by its end edge instead of its start edge.
 */
package app.referral.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.jalvivo.obvibex.moretab.screens.referral.CurrencyLocalizedFormat
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState

/**
 * Constrains an element to the parent or next to [parentGuide], depending on the currency direction.
 */
internal class DirectionalConstraintBlock(
    val direction: ReferralProgramViewState.Metadata.CurrencyDirectionHolder,
    val flipped: Boolean,
    val parentGuide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {

        when (direction.currency.direction) {
            // For left-to-right, the element sits 34dp in from the parent's start or end edge, and
            // parentGuide is ignored.
            CurrencyLocalizedFormat.CurrencyDirection.LtR -> {

                scope.apply {
                    top.linkTo(parent.top, 24.dp)
                    if (flipped) {
                        end.linkTo(parent.end, 34.dp)
                    } else {
                        start.linkTo(parent.start, 34.dp)
                    }
                }
            }
            // For right-to-left, the element sits 2dp beside parentGuide: before the guide's start
            // when flipped, after its end otherwise.
            CurrencyLocalizedFormat.CurrencyDirection.RtL -> {

                scope.apply {
                    top.linkTo(parent.top, 24.dp)
                    if (flipped) {
                        end.linkTo(parentGuide.start, 2.dp)
                    } else {
                        start.linkTo(parentGuide.end, 2.dp)
                    }
                }
            }
        }
    }
}
