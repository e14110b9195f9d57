/*
 * Function2 that calls TextActionContent.TextAction again with the captured MessageListState, text
 * and click callback, using the Composer it is given.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.chat.state.MessageListState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {

    public final MessageListState state;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public TextActionLambda(MessageListState state, String text, Function0 onClick, int changed) {
        this.state = state;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A null second argument throws NullPointerException through intValue, and a non-Integer
        // throws ClassCastException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming Integer is ignored. The captured flags, with bit 0 set, go through RecomposeScopeImplKt.updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Example: changed = 2 reaches updateChangedFlags as 3, and that result is passed as the
        // flags argument.
        TextActionContent.TextAction(
                this.state, this.text, this.onClick, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
