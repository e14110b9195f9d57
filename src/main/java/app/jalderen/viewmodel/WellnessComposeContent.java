/*
 * Compose content lambda that draws HealthDataProcessingScreen for one captured view model each
 * time the runtime invokes it.
 */
package app.jalderen.viewmodel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WellnessComposeContent implements Function2 {
    public final HealthDataProcessingViewModel viewModel;

    public WellnessComposeContent(HealthDataProcessingViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(9), whatever obj2 holds.
        HealthDataProcessingScreenKt.HealthDataProcessingScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        // Unit.INSTANCE stands in for Kotlin's Unit return, as Function2 returns Object.
        return Unit.INSTANCE;
    }
}
