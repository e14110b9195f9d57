/*
 * Fragment content lambda that renders the withdraw-consent screen from the fragment's store. On
 * each composition it resolves the store through the fragment's presenter holder, collects the
 * store's stateFlow as Compose state and passes the current value to
 * WithdrawConsentScreenKt.WithdrawConsentScreen. Later emissions therefore recompose the screen.
 */
package menopause.consent.withdraw;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.personaldata.screens.consent.menopause.WithdrawMenopausePersonalizationConsentFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazyinit.LazyHolder;

public final class WithdrawConsentContent implements Function2 {
    public final WithdrawMenopausePersonalizationConsentFragment fragment;

    public WithdrawConsentContent(WithdrawMenopausePersonalizationConsentFragment withdrawMenopausePersonalizationConsentFragment) {
        this.fragment = withdrawMenopausePersonalizationConsentFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // renders the screen unless the composer may skip this group
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The presenter field must be a LazyHolder holding a WithdrawConsentStore, or the
            // casts fail; getValue resolves it. collectAsState subscribes within this composition,
            // so each new state value triggers recomposition here.
            WithdrawConsentScreenKt.WithdrawConsentScreen((WithdrawConsentViewState) SnapshotStateKt.collectAsState(((WithdrawConsentStore) ((LazyHolder) this.fragment.presenter).getValue()).stateFlow, composer, 0).getValue(), composer, 8);
        } else {
            // When skipping, the composer jumps past what this group last emitted, keeping the
            // earlier screen without re-reading the store.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
