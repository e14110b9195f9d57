/*
 * Function2 that calls MessageComposables.UserMessage again with the captured message and user,
 * passing on the Composer it receives.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserMessageLambda implements Function2 {

    public final Message message;
    public final User user;
    public final int changed;

    public UserMessageLambda(Message message, User user, int changed) {
        this.message = message;
        this.user = user;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer argument is only unboxed; the flags come from the captured value with bit 0
        // forced on, so changed = 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        MessageComposables.UserMessage(
                this.message, this.user,
                composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
