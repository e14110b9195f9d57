/*
 * Compose content lambda for the scale-analytics consent fragment. On each invocation it reads the
 * fragment's lazily created view model, collects its state flow as Compose state, and renders the
 * consent screen with the current value.
 */
package app.personaldata.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics.WithdrawScaleAnalyticsConsentFragment;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawConsentContent implements Function2 {
    public final WithdrawScaleAnalyticsConsentFragment this$0;

    public WithdrawConsentContent(WithdrawScaleAnalyticsConsentFragment withdrawScaleAnalyticsConsentFragment) {
        this.this$0 = withdrawScaleAnalyticsConsentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The lambda skips only when the low two flag bits equal 2, meaning nothing changed, and
        // the composer allows skipping. Otherwise it recomposes.
        if ((((num.intValue() & 3) != 2) || !composer.getSkipping())) {
            // getValue on the Lazy creates the view model on first access and returns the same
            // instance afterwards.
            WithdrawScaleAnalyticsConsentScreenKt.WithdrawScaleAnalyticsConsentScreen(SnapshotStateKt.collectAsState(((WithdrawScaleAnalyticsViewModel) ((Lazy) this.this$0.lazyViewModel).getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
