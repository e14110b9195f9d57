/*
 * Runs one of three actions when invoked, chosen by kind, and casts arg1 and arg2 differently for
 * each. Kind 0 launches CloseCoroutine, kind 1 calls a one-argument callback, and any other kind
 * toggles a selection. If a value has the wrong type for its kind, the cast throws
 * ClassCastException.
 */
package onboarding.welcomeback;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.collection.MultiSelectState;
import app.diet2.Diet;
import messages.MessageListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TaskLauncher implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskLauncher(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Here arg1 is the CoroutineScope scope and arg2 the WelcomeBackViewState.
            case 0:
                // The coroutine object is built before launch, which uses EmptyCoroutineContext
                // and CoroutineStart.DEFAULT and returns without waiting.
                CloseCoroutine closeCoroutine = new CloseCoroutine((WelcomeBackViewState) this.arg2, null);
                BuildersKt.launch((CoroutineScope) this.arg1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeCoroutine);
                return Unit.INSTANCE;
            // Kind 1 needs arg1 to be a Function1 and arg2 a MessageListState; the callback
            // receives the user of arg2's message.
            case 1:
                ((Function1) this.arg1).invoke(((MessageListState) this.arg2).message.getUser());
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 toggles arg2 as a Diet, with EmptySet.INSTANCE as the second
            // argument.
            default:
                ((MultiSelectState) this.arg1).toggleItem((Diet) this.arg2, EmptySet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
