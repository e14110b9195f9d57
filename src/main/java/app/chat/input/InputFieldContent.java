/*
 * Captures the arguments of one ChatInputKt.ChatInput call so the call can be run from a
 * two-argument lambda. invoke casts its first argument to the Composer and forwards every captured
 * field in constructor order. The composer follows singleLine, and the two flag words come last.
 */
package app.chat.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chatlist.ChatListState;

public final class InputFieldContent implements Function2 {
    public final TextFieldValue state;
    public final Function1 onValueChange;
    public final Function1 onImeAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final ChatListState visualTransformation;
    public final boolean singleLine;
    /**
     * The changed-flag word the original call received; it is stored unmodified and adjusted only
     * inside invoke.
     */
    public final int changedFlags;
    /**
     * The mask of optional parameters the original call left at their defaults. Passing it back
     * unchanged makes ChatInput fill the same defaults again.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored as given, with no copy or null check, so every invocation passes
     * ChatInput the same objects.
     */
    public InputFieldContent(TextFieldValue state, Function1 onValueChange, Function1 onImeAction,
                             Modifier modifier, boolean enabled, ChatListState visualTransformation,
                             boolean singleLine, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The low bit is set on changedFlags before RecomposeScopeImplKt.updateChangedFlags. defaultFlags passes through unchanged,
        // and the second argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match ChatInput's parameters. Enabled and singleLine are both
        // booleans, so swapping them would still compile.
        ChatInputKt.ChatInput(state, onValueChange, onImeAction, modifier, enabled, visualTransformation,
                singleLine, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
