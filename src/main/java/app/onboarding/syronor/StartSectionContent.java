package app.onboarding.syronor;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry that reruns SyroNorStartContent with the captured state and flag. The
 * constructor's int argument is not stored.
 */
public final class StartSectionContent implements Function2 {

    public final OnboardingState state;

    public final boolean enabled;

    public StartSectionContent(OnboardingState status, boolean max, int changed) {
        this.state = status;
        this.enabled = max;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        OnboardingState obj = this.state;
        boolean max = this.enabled;
        // A fixed 9 goes to RecomposeScopeImplKt.updateChangedFlags, whatever int arrives in o2.
        int num2 = RecomposeScopeImplKt.updateChangedFlags(9);

        SyroNorStartScreenKt.SyroNorStartContent(obj, max, composer, num2);
        return Unit.INSTANCE;
    }
}
