package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenModifierContent implements Function2 {
    public final Modifier modifier;
    public final WellnessPlanViewState.Loaded viewModel;

    public ScreenModifierContent(WellnessPlanViewState.Loaded loaded, Modifier modifier, int i) {
        this.viewModel = loaded;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same state and modifier are reused on every call; unlike the other wrappers here,
        // the flags are RecomposeScopeImplKt.updateChangedFlags(57).
        WellnessPlanScreenKt.WellnessPlanContent(this.viewModel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
