/*
 * Restart lambda for TrainingsViewStateMapper.render. It stores a message, a user, a modifier, a
 * second Message named quoted and an int, then replays them with the Composer each time it is
 * invoked.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageUserModifierComposable implements Function2 {
    public final Message message;
    public final User user;
    public final Modifier modifier;
    public final Message quoted;
    public final int first;
    public final int changed;

    public MessageUserModifierComposable(Message message, User user, Modifier modifier, Message message2, int n, int n2) {
        this.message = message;
        this.user = user;
        this.modifier = modifier;
        this.quoted = message2;
        // first is a separate value passed to render just before the Composer, while changed feeds
        // only the flag computation.
        this.first = n;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // A stored mask of 16 reaches updateChangedFlags as 17.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TrainingsViewStateMapper.render(this.message, this.user, this.modifier, this.quoted, this.first, composer, n);
        return Unit.INSTANCE;
    }
}
