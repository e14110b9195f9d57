package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final WellnessPlanViewState.Loaded viewModel;

    public ScreenContent(WellnessPlanViewState.Loaded loaded, int i) {
        this.viewModel = loaded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Renders WellnessPlanScaffold for the captured Loaded state; the flags always come from
        // RecomposeScopeImplKt.updateChangedFlags(9), never from obj2.
        WellnessPlanScreenKt.WellnessPlanScaffold(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
