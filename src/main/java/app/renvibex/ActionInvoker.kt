/*
 * Dispatches one of four operations on a single stored target, chosen by kind, so one no-argument
 * function type serves several call sites; each branch casts target, so it must hold the type its
 * kind expects.
 */
package app.renvibex

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment
import app.recording.RenviBexLoadEffect
import app.ui.chat.ChatEventHandler
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.launch

// 共用回调：按 kind 选择对 target 执行的操作
internal class ActionInvoker(
    val kind: Int,
    val target: Any
) : () -> Any {
    override fun invoke(): Any {
        // Only kind 2 yields a usable result, a new factory; the others return Unit, and any kind
        // besides 0, 1 or 2, negatives included, takes the chat branch.
        return when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (target as (Boolean) -> Unit).invoke(true)
                Unit
            }
            2 -> {
                val provider = (target as ComplaintDeleteConfirmationDialogFragment).viewModelProvider
                SimpleViewModelProviderFactory(provider)
            }
            else -> {
                val eventHandler = target as ChatEventHandler
                val viewModel = eventHandler.viewModel
                val scope = viewModel.scope
                scope.launch(block = RenviBexLoadEffect(viewModel))
                Unit
            }
        }
    }
}
