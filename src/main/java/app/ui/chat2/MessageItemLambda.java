/*
 * Captures a message, a user, two callbacks and change flags, and when invoked with a Composer
 * redraws MessageComposables.MessageItem with them.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageItemLambda implements Function2 {
    public final int changed;
    public final Function1 options;
    public final Message value;
    public final Function1 viewState;
    public final User user;

    public MessageItemLambda(Message message, User user, Function1 function1, Function1 function12, int i) {
        this.value = message;
        this.user = user;
        this.options = function1;
        this.viewState = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // The flags are computed before the call with the lowest bit set, so a captured 0 becomes
        // 1.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.viewState;
        // The order of the callbacks matters: the constructor's first callback goes in third place
        // and its second callback goes in fourth.
        MessageComposables.MessageItem(this.value, this.user, this.options, function1, composer, b);
        return Unit.INSTANCE;
    }
}
