/*
 * Function0 with two behaviours picked by kind: 0 writes false into a MutableState target, and any
 * other value launches ChatViewModelCoroutine in the scope of the ChatViewModel held by a
 * ChatHeaderHolder target.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.chat.header.viewmodel.ChatHeaderHolder;

import app.recording.ChatViewModel;
import app.recording.ChatViewModelCoroutine;

import kotlinx.coroutines.BuildersKt;

public final class SetFlagAction implements Function0 {
    public final Object target;
    public final int kind;

    public SetFlagAction(int kind, Object viewModel) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(false);
                return Unit.INSTANCE;
            default: {
                // Uses the view model's own scope, not one supplied to this action, so the
                // coroutine follows that scope's lifetime.
                ChatViewModel viewModel = ((ChatHeaderHolder) this.target).viewModel;
                BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatViewModelCoroutine(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}
