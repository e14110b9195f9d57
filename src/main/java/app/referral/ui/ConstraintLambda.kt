/*
 * Serves two lambda roles chosen by kind. Kind 0 links a layout child to all four parent edges
 * with a 54dp end margin; any other kind reads debugPanelState from a GlobalState.
 */
package app.referral.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.chat.factory.GlobalState

class ConstraintLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The expected argument type depends on kind, so passing the other kind's type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> {
                val scope = p1 as ConstrainScope
                with(scope) {
                    start.linkTo(
                        target = parent.start,
                        goneMargin = 0.dp,
                    )
                    top.linkTo(
                        target = parent.top,
                        goneMargin = 0.dp,
                    )
                    end.linkTo(
                        target = parent.end,
                        margin = 54.dp,
                    )
                    bottom.linkTo(
                        target = parent.bottom,
                        goneMargin = 0.dp,
                    )
                }
                return Unit
            }
            else -> {
                val globalState = p1 as GlobalState
                return globalState.debugPanelState
            }
        }
    }
}
