package profile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import moretab.UserViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws MyProfileItem.Content with the held state and retry callback. The constructor's pressed
 * argument is not stored, and p2 is never read, so the flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ProfileRetryContent implements Function2 {

    public final UserViewState scope;

    public final Function0 onRetry;

    public ProfileRetryContent(UserViewState state, Function0 onRetry, int pressed) {
        this.scope = state;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$RetryContent = (Composer) p1;
        MyProfileItem.Content(
            scope,
            onRetry,
            $this$RetryContent,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
