/*
 * Two-argument Compose content function that draws the support, guidance or alarms permission
 * screen depending on kind, with target cast to what each screen needs. The one-argument
 * constructor fixes kind 0 with a fragment as target, while the three-argument one takes any kind.
 * Only kind 0 looks at the incoming changed flags, so it alone can skip drawing.
 */
package priviza.support.viewstate;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.featureaicompanion.screens.support.PriviZaInfoSupportFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import guidance.GuidanceScreenKt;
import guidance.GuidanceViewState;

import androidx.compose.runtime.SnapshotStateKt;

import fasting.alarms.AllowAlarmsPermissionScreenKt;
import fasting.alarms.AllowAlarmsPermissionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompanionScreenContent implements Function2 {
    public final int kind;
    public final Object target;

    // the first int argument is not used
    public CompanionScreenContent(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping: changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and
                // always draws.
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the view model from the fragment's delegate and collects its state;
                    // reading the value here makes this content recompose when the state changes.
                    PriviZaInfoSupportScreenKt.PriviZaInfoSupportScreen((PriviZaInfoSupportViewState) SnapshotStateKt.collectAsState(((PriviZaInfoSupportViewModel) ((PriviZaInfoSupportFragment) this.target).viewModelDelegate.getValue()).state, composer, 0).getValue(), composer, 8);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GuidanceScreenKt.GuidanceScreen((GuidanceViewState) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AllowAlarmsPermissionScreenKt.AllowAlarmsPermissionScreen((AllowAlarmsPermissionViewState) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    public CompanionScreenContent(PriviZaInfoSupportFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }
}
