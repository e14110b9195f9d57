/*
 * A single function object that picks one of four handlers by position, casting target and event
 * to the types that branch expects. Branch 0 handles a new text field value, branch 1 appends the
 * selected entry to a list, branch 2 adds a conditional transition to a state scope, and any other
 * position launches a request for a fragment. A position paired with the wrong target or event
 * throws ClassCastException at the cast.
 */
package app.ui.interop

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import bracelets.BraceletsAction
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import flow.ConditionalTransition
import flow.FlowController
import request.LaunchRequest
import selection.SelectionNode
import statemachine.StateScope

class ActionDispatcher(
    val position: Int,
    val target: Any?,
) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        return when (position) {
            0 -> {
                val controller = target as TextFieldSelectionController
                val value = event as TextFieldValue
                val newText = value.annotatedString.text
                val currentText = controller.currentText
                // A changed text resets the handles and hides the active toolbar.
                if (newText != currentText?.text) {
                    controller.setHandleState(HandleState.None)
                    if (controller.isPrimary()) {
                        controller.primaryVisible.value = false
                    } else {
                        controller.secondaryVisible.value = false
                    }
                }
                // Both selection ranges collapse to zero on every value, even when the text is
                // unchanged, before the value is forwarded and the host redrawn.
                val zero = TextRange.Zero
                controller.setPrimaryRange(zero)
                controller.setSecondaryRange(zero)
                controller.onValueChange.invoke(value)
                controller.host.invalidate()
                Unit
            }

            1 -> {
                val node = target as SelectionNode
                @Suppress("UNCHECKED_CAST")
                val list = event as MutableList<Any?>
                // Returns true only when an entry was selected and its value appended to the
                // caller's list in place; otherwise the list is untouched.
                if (node.state.selectedEntry() != null) {
                    val entry = node.state.selectedEntry()
                    list.add(entry!!.value)
                    true
                } else {
                    false
                }
            }

            2 -> {
                val controller = target as FlowController
                val scope = event as StateScope
                scope.addTransition(ConditionalTransition(controller))
                Unit
            }

            else -> {
                val fragment = target as WelcomeWebFlowFragment
                val request = event as LaunchRequest
                val viewModel = fragment.viewModel()
                // The screen-shown action is dispatched before the launch, so it goes out even if
                // launching then throws.
                viewModel.dispatch(BraceletsAction.ScreenShown(ScreenNameSource.CONNECT_BAND))
                fragment.launcher.launch(request)
                Unit
            }
        }
    }
}
