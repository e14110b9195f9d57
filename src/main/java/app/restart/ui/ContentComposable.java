package app.restart.ui;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws WithdrawRecoveryConsentScreen for the captured state.
 */
public final class ContentComposable implements Function2 {
    public final WithdrawRecoveryConsentViewState state;

    public ContentComposable(WithdrawRecoveryConsentViewState state, int changed) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on always come from r3_2.b(9), never from changedArg.
        int changedFlags = r3_2.b(9);
        WithdrawRecoveryConsentScreenKt.WithdrawRecoveryConsentScreen(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
