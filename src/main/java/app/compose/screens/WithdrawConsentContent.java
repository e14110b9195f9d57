/*
 * Root composable content for a withdraw-postnatal-analytics-consent fragment. It reads the view
 * model through the fragment's presenter Lazy, collects its state flow, and shares its effects
 * flow in the view model's scope. Both current values go to WithdrawConsentScreens.WithdrawScreen.
 * The shared effects flow is remembered in the composer so recompositions reuse it instead of
 * starting another sharing coroutine.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelKt;

import redux.UiEffect;
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.SnapshotStateKt;

public final class WithdrawConsentContent implements Function2 {
    public final WithdrawPostnatalAnalyticsConsentFragment fragment;

    public WithdrawConsentContent(WithdrawPostnatalAnalyticsConsentFragment withdrawPostnatalAnalyticsConsentFragment) {
        this.fragment = withdrawPostnatalAnalyticsConsentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // presenter is treated as a kotlin.Lazy, so the first getValue creates the view model and
        // later calls return the same one.
        Object lazy = this.fragment.presenter;
        Composer composer2 = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // B gets bit 0 and whether bits 0–1 differ from 2. For example, flags 2 pass false and
        // flags 3 pass true. When B returns false, only composer.skipToGroupEnd() runs.
        if (((intValue & 3) != 2 || !composer2.getSkipping())) {
            // collectAsState subscribes to the view model's state and triggers recomposition
            // whenever it emits a new value.
            WithdrawViewState viewState = (WithdrawViewState) SnapshotStateKt.collectAsState(((WithdrawViewModel) ((kotlin.Lazy) lazy).getValue()).state, composer2, 0).getValue();
            WithdrawViewModel viewModel = (WithdrawViewModel) ((kotlin.Lazy) lazy).getValue();
            Object effects = composer2.rememberedValue();
            if (effects == Composer.Companion.getEmpty()) {
                // Eagerly starts collecting at once in the view model's scope, which outlives this
                // composition. Replay 1 hands the latest effect to a new collector, such as after
                // a configuration change.
                effects = kotlinx.coroutines.flow.FlowKt.shareIn(viewModel.effectsProvider.getEffects(), ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1);
                composer2.updateRememberedValue(effects);
            }
            // Initial value null means the screen sees no effect until the shared flow emits one.
            WithdrawConsentScreens.WithdrawScreen(viewState, (UiEffect) SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) effects, null, null, composer2, 48, 2).getValue(), composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
