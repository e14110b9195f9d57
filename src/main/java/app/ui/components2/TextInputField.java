/*
 * Stores the arguments of TableRowInput and replays them as a two-argument Composer callback.
 * invoke passes the stored value, TextFieldValue state, placeholder, both callbacks, the
 * ChatListState, the modifier, the text color and the single-line flag to TableRowInput. It also
 * passes the received Composer and an adjusted flag word, then returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.chat.ChatListState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputField implements Function2 {

    public final String value;

    public final TextFieldValue state;
    public final String placeholder;
    public final Function1 onValueChange;
    public final Function1 onImeAction;
    public final ChatListState keyboardOptions;

    public final long textColor;
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean singleLine;

    /**
     * Parameters follow the order invoke forwards them to TableRowInput, and changedFlags comes
     * last because the Composer is inserted just before it in that call.
     */
    public TextInputField(
            String value,
            TextFieldValue state,
            String placeholder,
            Function1 onValueChange,
            Function1 onImeAction,
            ChatListState keyboardOptions,
            Modifier modifier,
            long textColor,
            boolean singleLine,
            int changedFlags
    ) {
        this.value = value;
        this.state = state;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.keyboardOptions = keyboardOptions;
        this.modifier = modifier;
        this.textColor = textColor;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags. The second argument is only cast-checked and otherwise
        // unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // For example, a changedFlags of 2 goes in as 3 and 0 goes in as 1. With only one flag
        // word, no defaults mask is passed.
        TableRowKt.TableRowInput(value, state, placeholder, onValueChange, onImeAction, keyboardOptions, modifier, textColor, singleLine, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
