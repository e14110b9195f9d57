/*
 * Replays ChatComposables.UserItemContent for a stored ChannelHeaderScope and user, using whatever
 * Composer invoke receives.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ChannelHeaderScope;

public final class UserItemLambda implements Function2 {
    public final ChannelHeaderScope scope;
    public final User user;
    /**
     * Changed flags from the captured call, combined with 1 when replaying.
     */
    public final int changed;

    public UserItemLambda(ChannelHeaderScope channelHeaderScope, User user, int changed) {
        this.scope = channelHeaderScope;
        this.user = user;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For changed 2, 2 | 1 = 3 goes to updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        ChatComposables.UserItemContent(this.scope, this.user, composer, flags);
        return Unit.INSTANCE;
    }
}
