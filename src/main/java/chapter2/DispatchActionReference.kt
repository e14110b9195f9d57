/*
 * A no-argument function object that, when invoked, launches a coroutine in the receiver view
 * model's scope to dispatch ChapterScreenEvent.
 */
package chapter2

import androidx.lifecycle.viewModelScope
import cbtstore.ChapterScreenEvent
import kotlinx.coroutines.launch

internal class DispatchActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // The receiver must be a ChapterViewModel, or this cast throws ClassCastException.
        val viewModel = receiver as ChapterViewModel
        viewModel.viewModelScope.launch {
            viewModel.actionDispatcher.dispatch(ChapterScreenEvent)
        }
    }
}
