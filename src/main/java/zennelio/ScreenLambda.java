/*
 * Recomposition entry for the steps amount row, holding the text field value, the value-change
 * callback, the enabled and read-only flags, the modifier and a chat list state. Each invoke
 * passes them to StepsAmountRow along with fixed changed flags.
 */
package zennelio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.list.ChatListState;

public final class ScreenLambda implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChanged;
    public final ChatListState listState;
    public final TextFieldValue state;
    public final Modifier modifier;

    /**
     * The argument order differs from the field order: the modifier comes fourth and the read-only
     * flag fifth, which callers must follow.
     */
    public ScreenLambda(TextFieldValue textFieldState, Function1 onValueChanged, boolean enabled, Modifier modifier, boolean readOnly, ChatListState chatListState, int changed) {
        this.state = textFieldState;
        this.onValueChanged = onValueChanged;
        this.enabled = enabled;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.listState = chatListState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        changed.intValue();
        // The incoming changed value is unboxed but not used, so every redraw gets the same flags
        // whatever the caller reports.
        ZenneLioDataPointScreenKt.StepsAmountRow(this.state, this.onValueChanged, this.enabled, this.modifier, this.readOnly, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(196657));
        return Unit.INSTANCE;
    }
}
