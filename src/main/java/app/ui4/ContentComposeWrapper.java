/*
 * Replays ImageSource.content with a captured box scope, chat message state, view model and click
 * callback when it is invoked with a Composer and an int. The stored flags have their lowest bit
 * set before conversion, so each re-run carries that bit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.BoxScopeImpl;
import liststate.ChatMessagesState;

public final class ContentComposeWrapper implements Function2 {
    public final BoxScopeImpl state;
    public final ChatMessagesState listState;
    public final TrainingsViewModel controller;
    public final Function1 onClick;
    public final int flags;

    public ContentComposeWrapper(BoxScopeImpl state, ChatMessagesState listState, TrainingsViewModel controller, Function1 onClick, int flags) {
        this.state = state;
        this.listState = listState;
        this.controller = controller;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // flags is the only stored int; OR-ing 1 turns, say, 2 into 3.
        int bits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The callback is passed by reference, so clicks in the content reach the same onClick
        // that was captured at construction.
        ImageSource.content(state, this.listState, controller, onClick, composer, bits);
        return Unit.INSTANCE;
    }
}
