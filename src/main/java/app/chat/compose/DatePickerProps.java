/*
 * Restart lambda that redraws a reaction option: invoke forwards the stored
 * ReactionOptionItemState and Modifier, plus the Composer, to
 * WelreRioViewStateMapper.renderReaction.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reactions2.ReactionOptionItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerProps implements Function2 {
    public final ReactionOptionItemState reaction;
    public final Modifier modifier;

    public DatePickerProps(ReactionOptionItemState reactionOptionItemState, Modifier modifier, int n) {
        this.reaction = reactionOptionItemState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Flags are derived from the constant 1, because the constructor's int is not kept in a
        // field; the Integer argument is only unboxed.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        WelreRioViewStateMapper.renderReaction(this.reaction, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
