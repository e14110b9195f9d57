/*
 * Runs one of three bodies chosen by variant. Variant 0 registers the tracker's startup data load
 * on a side-effect builder. Variant 1 renders a message list header state into a MessageListView.
 * Any other value disables a chat session's input. The casts of capture and p1 must match the
 * variant or a ClassCastException is thrown; otherwise invoke returns Unit.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.dispatchers.ChatDispatchers
import app.session.ChatSessionController
import androidx.core.view.isVisible
import chat.header.viewmodel.MessageListHeaderHandler.State
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import redux.ReduxAction

// Shared lambda class; variant selects which body runs, capture holds its captured value.
class BriroRaSideEffectLambda(val variant: Int, val capture: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val middleware = capture as BriroRaStoreEffects
                (p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>).addUnordered(
                    effect = LoadBriroRaDataEffect<GlobalState>(middleware = middleware)
                )
            }

            1 -> {
                val view = capture as MessageListView
                // Loading shows only the loading container.
                when (val pStack_0 = p1 as State) {
                    is State.Loading -> {
                        view.emptyStateViewContainer.isVisible = false
                        view.loadingViewContainer.isVisible = true
                    }

                    is State.Content -> {
                        val (messageListItemWrapper) = pStack_0
                        // The empty-state container is shown exactly when the wrapped item list is
                        // empty.
                        if (messageListItemWrapper.items.isEmpty()) {
                            view.emptyStateViewContainer.isVisible = true
                        } else {
                            view.emptyStateViewContainer.isVisible = false
                        }
                        // The update runs asynchronously in a new scope on the messageList
                        // dispatcher, so the loading container is hidden before the update may
                        // have finished.
                        CoroutineScope(ChatDispatchers.messageList).launch {
                            view.updateMessageItems(messageListItemWrapper)
                        }
                        view.loadingViewContainer.isVisible = false
                    }

                    // Idle leaves both containers as they were.
                    State.Idle -> {}
                }
            }

            else -> {
                val controller = capture as ChatSessionController
                p1 as String
                controller.setInputEnabled(enabled = false)
            }
        }
        return Unit
    }
}
