/*
 * Supplies the Compose content for one of two fragments, selected by id. Id 0 treats the held
 * ComposeFragment as a WithdrawMenopauseAnalyticalConsentFragment and draws its consent-withdraw
 * screen. Any other id treats it as a BandDailyRecapFragment and draws DailyRecapContent. In both
 * branches the fragment's Lazy store is resolved, its stateFlow is collected as Compose state, and
 * the current value goes to the screen, so the screen redraws when the flow emits. The fragment
 * must be of the class that matches id, or the cast fails when invoke runs.
 */
package consent.menopause.withdraw;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dailyRecap.BandDailyRecapFragment;
import com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical.WithdrawMenopauseAnalyticalConsentFragment;

import app.bracelets.dailyrecap.BandDailyRecapScreenKt;
import app.bracelets.dailyrecap.GardeLiaState;
import app.bracelets.dailyrecap.GardeLiaStore;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecapContentFactory implements Function2 {
    public final int id;
    public final ComposeFragment composeFragment;

    /**
     * The constructor takes the fragment first and the id second, unlike the field order.
     */
    public RecapContentFactory(ComposeFragment composeFragment, int i) {
        this.id = i;
        this.composeFragment = composeFragment;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.id;
        // Any id other than 0, not only 1, takes the daily recap branch.
        if (i == 0) {
            WithdrawMenopauseAnalyticalConsentFragment fragment = (WithdrawMenopauseAnalyticalConsentFragment) this.composeFragment;
            Composer composer2 = (Composer) composer;
            int intValue = ((Integer) obj).intValue();
            // Draw only when the composer asks for it, otherwise skip the group.
            if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                // Reading the Lazy value builds the store on first use. With flags 2 and a
                // skipping composer, 2 & 3 = 2 and the group is skipped; with flags 3, 3 & 3 = 3,
                // so the screen draws even if the composer could skip. This branch passes 8 as the
                // screen's flags.
                WithdrawMenopauseAnalyticalConsentScreenKt.WithdrawMenopauseAnalyticalConsentScreen((WithdrawMenopauseAnalyticalConsentViewState) SnapshotStateKt.collectAsState(((WithdrawMenopauseAnalyticalConsentStore) ((Lazy) fragment.presenter).getValue()).stateFlow, composer2, 0).getValue(), composer2, 8);
            } else {
                composer2.skipToGroupEnd();
            }
            Unit unit = Unit.INSTANCE;
            return unit;
        } else {
            BandDailyRecapFragment recapFragment = (BandDailyRecapFragment) this.composeFragment;
            Composer composer3 = (Composer) composer;
            int intValue2 = ((Integer) obj).intValue();
            // Same skip test as the consent branch.
            if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                // The recap screen gets 0 as its flags, not the 8 used by the consent branch.
                BandDailyRecapScreenKt.DailyRecapContent((GardeLiaState) SnapshotStateKt.collectAsState(((GardeLiaStore) ((Lazy) recapFragment.viewModelLazy).getValue()).stateFlow, composer3, 0).getValue(), composer3, 0);
            } else {
                composer3.skipToGroupEnd();
            }
            Unit unit2 = Unit.INSTANCE;
            return unit2;
        }
    }
}
