/*
 * Renders MessageItemView.MessageItem for a captured message and user, with user-click and
 * message-click callbacks and a Modifier, each time it is invoked with a Composer; the Integer
 * argument is only unboxed.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageUserLambda implements Function2 {
    public final Message message;
    public final User user;
    public final Function1 onUserClick;
    public final Modifier modifier;
    public final Function1 onMessageClick;
    /**
     * Change flags from the creator; they are stored unmodified and adjusted only in invoke.
     */
    public final int changed;

    public MessageUserLambda(final Message message, final User user, final Function1 onUserClick, final Modifier modifier, final Function1 onMessageClick, final int changed) {
        this.message = message;
        this.user = user;
        this.onUserClick = onUserClick;
        this.modifier = modifier;
        this.onMessageClick = onMessageClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // The flag word is computed before the fields are read, which does not change the result
        // because every field is final; bit 0 is set, so 2 becomes 3.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        final Message message = this.message;
        final User user = this.user;
        final Function1 onUserClick = this.onUserClick;
        final Modifier modifier = this.modifier;
        final Function1 onMessageClick = this.onMessageClick;
        // onUserClick comes before the modifier and onMessageClick after it.
        MessageItemView.MessageItem(message, user, onUserClick, modifier, onMessageClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
