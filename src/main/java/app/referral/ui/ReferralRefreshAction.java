/*
 * A throttled click handler. It launches a LoadedContentClickSuspendLambda for the loaded referral
 * content only if more than a second has passed since the last accepted click. That click's time
 * is kept in the shared RefreshPreferences.
 */
package app.referral.ui;

import app.compose.scope.RefreshPreferences;

import com.jalvivo.obvibex.moretab.screens.referral.LoadedContentClickSuspendLambda;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReferralRefreshAction implements Function0 {
    public final RefreshPreferences preferences;
    public final CoroutineScope scope;
    public final ReferralProgramViewState.LoadedContent state;

    public ReferralRefreshAction(CoroutineScope scope, RefreshPreferences preferences, ReferralProgramViewState.LoadedContent state) {
        this.scope = scope;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Wall-clock time. Because the test is strictly greater, a click exactly 1000 ms after the
        // last accepted one is still rejected.
        long now = System.currentTimeMillis();
        RefreshPreferences lastClick = this.preferences;
        // ignore repeated clicks within one second
        if(now - lastClick.getLongValue() > 1000L) {
            // The timestamp is saved before launching. A second click 500 ms later sees a
            // difference of 500, which is not above 1000, so it is dropped.
            lastClick.setLongValue(now);
            LoadedContentClickSuspendLambda block = new LoadedContentClickSuspendLambda(this.state, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
