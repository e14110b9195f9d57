/*
 * Replays ChatComposables.UserDetails for one captured user with the Composer supplied to invoke,
 * returning Unit.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserLambda implements Function2 {
    public final User user;
    /**
     * Changed flags of the captured call; the lowest bit is forced on in invoke.
     */
    public final int changed;

    public UserLambda(User user, int changed) {
        this.user = user;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For changed 1 the OR leaves 1 unchanged, so setting the bit is idempotent.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        ChatComposables.UserDetails(this.user, composer, flags);
        return Unit.INSTANCE;
    }
}
