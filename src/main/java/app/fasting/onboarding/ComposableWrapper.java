/*
 * Acts as a Compose content lambda that renders one of three screens, chosen by the id given at
 * construction, with the stored value as that screen's input. The caller passes the Composer first
 * and an Integer second, and the result is always Unit.
 */
package app.fasting.onboarding;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dailywater.DailyWaterScreenKt;
import app.dailywater.DailyWaterViewModel;
import app.ui.unusualweighins.UnusualRenreLorScreenKt;
import app.ui.unusualweighins.UnusualRenreLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Input for the selected screen; its runtime type must match the id, since each case casts it
     * and a mismatch throws ClassCastException.
     */
    public final Object value;
    public final int id;

    public ComposableWrapper(int i, int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id2 = this.id;
        Object obj3 = this.value;
        // 0 shows the fasting onboarding screen, 1 the daily water screen, and any other id
        // UnusualRenreLorScreenKt.Content.
        switch (id2) {
            case 0:
                ((Integer) obj2).intValue();
                FastingOnboardingScreenKt.FastingOnboardingScreen((FastingViewState.OnboardingViewState) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                DailyWaterScreenKt.DailyWaterScreen((DailyWaterViewModel) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                UnusualRenreLorScreenKt.Content((UnusualRenreLorViewState) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
