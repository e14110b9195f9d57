/*
 * Function2 that calls MessageComposables.MessageItem again with every argument captured at
 * construction. The Composer it receives is passed on, while the Integer argument's value is
 * ignored. The flags always come from the captured changed value, so each invocation repeats the
 * same call with the same inputs.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.functions.ComposeFunction4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageItemLambda implements Function2 {

    public final Message message;
    public final User user;
    public final Function1 onLongItemClick;
    public final Function1 onReplyClick;
    public final Modifier modifier;
    public final Message replyMessage;
    public final Function3 content;
    public final ComposeFunction4 style;
    public final Function3 footer;
    /**
     * Captured flags, read on every invoke in place of the Integer that is passed in.
     */
    public final int changed;

    public MessageItemLambda(Message message, User user, Function1 onLongItemClick, Function1 onReplyClick,
                             Modifier modifier, Message replyMessage, Function3 content,
                             ComposeFunction4 style, Function3 footer,
                             int changed) {
        this.message = message;
        this.user = user;
        this.onLongItemClick = onLongItemClick;
        this.onReplyClick = onReplyClick;
        this.modifier = modifier;
        this.replyMessage = replyMessage;
        this.content = content;
        this.style = style;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be an Integer: a non-Integer throws ClassCastException and null
        // throws NullPointerException through getClass, but its value is never used.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 of the captured flags is always set before they pass through RecomposeScopeImplKt.updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Example: with changed = 6, the value 6 | 1 = 7 goes to updateChangedFlags, and its
        // result is the last argument after the composer.
        MessageComposables.MessageItem(
                this.message, this.user, this.onLongItemClick, this.onReplyClick, this.modifier,
                this.replyMessage, this.content, this.style, this.footer,
                composer,
                updatedFlags);
        // Unit is returned because the Function2 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
