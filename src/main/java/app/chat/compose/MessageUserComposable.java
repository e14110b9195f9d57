/*
 * Restart lambda that calls HealthDataPointSourceMapper.render with the captured Message and User,
 * the supplied Composer, and flags computed from the stored mask.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageUserComposable implements Function2 {
    public final Message message;
    public final User user;
    public final int changed;

    public MessageUserComposable(Message message, User user, int n) {
        this.message = message;
        this.user = user;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // ORing in 1 sets the lowest flag bit, so a stored 4 becomes 5 before updateChangedFlags;
        // the Integer argument is unboxed but its value is not read.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HealthDataPointSourceMapper.render(this.message, this.user, composer, n);
        return Unit.INSTANCE;
    }
}
