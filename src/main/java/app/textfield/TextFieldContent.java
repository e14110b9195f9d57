/*
 * Composable lambda that calls CustomActivityDurationInput again with the value, callbacks,
 * modifier, chat list state and flag words captured at construction.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.ChatListState;

public final class TextFieldContent implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function1 onAction;
    public final ChatListState state;
    /**
     * changed and defaults are the flag words taken from the captured call; defaults is passed
     * through unchanged.
     */
    public final int changed;
    public final int defaults;

    public TextFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, Function1 onAction, ChatListState state, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onAction = onAction;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured changed gets its lowest bit set before updateChangedFlags, so a stored 4
        // becomes 5. The incoming changedArg is unboxed but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomActivityDurationComposables.CustomActivityDurationInput(this.value, this.onValueChange, this.modifier, this.onAction, this.state, (Composer) composerArg, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
