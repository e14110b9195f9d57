/*
 * No-argument action with three behaviours chosen by kind. Kind 0 reads a String from a
 * MutableState and passes it to a one-argument callback. Kind 1 launches ConsentRetryEffect for a
 * wheelchair consent view state in a scope. Any other kind returns the result of CollectionsKt.b0
 * on the chat labels and the given list, cast to ChatListItem.
 */
package app.intercom.closures;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import app.ui.modifier.ChatLabels;
import chat.ChatListItem;

import personaldata.wheelchair.WheelchairConsentEffects.ConsentRetryEffect;
import personaldata.wheelchair.WithdrawWheelchairConsentViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ListLookupAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListLookupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.first;
                MutableState stateFlow = (MutableState) this.second;
                // The state's value is read when the action runs, not when it is built. It must be
                // a String or null, or the cast throws.
                callback.invoke((String) stateFlow.getValue());
                return Unit.INSTANCE;

            case 1:
                CoroutineScope scope = (CoroutineScope) this.first;
                WithdrawWheelchairConsentViewState viewModel = (WithdrawWheelchairConsentViewState) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentRetryEffect(viewModel, null));
                return Unit.INSTANCE;

            default:
                List items = (List) this.first;
                ChatLabels chatLabels = (ChatLabels) this.second;
                // Unlike the other branches, this one returns the cast result in place of Unit. A
                // non-null result that is not a ChatListItem throws a ClassCastException.
                return (ChatListItem) CollectionsKt.b0(chatLabels.getLabels(), items);
        }
    }
}
