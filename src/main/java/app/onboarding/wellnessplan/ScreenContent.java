package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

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
        // r3_2.b(9), never from obj2.
        WellnessPlanScreenKt.WellnessPlanScaffold(this.viewModel, composer, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
