/*
 * Compose content lambda that keeps a StartButtonState and SoundSettingsProps from construction.
 * Each time it is invoked with a Composer, it draws the workout start block from them in one call
 * and returns Unit. The second call argument plays no part, so the same pair is drawn on every
 * invocation, and a new state needs a new instance.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import nortetix.screens.StartButtonState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders WorkoutStartBlock from the captured start state and sound settings, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(65).
 */
public final class WorkoutStateContent implements Function2 {
    public final StartButtonState $state;
    public final SoundSettingsProps $viewModel;

    public WorkoutStateContent(StartButtonState startButtonState, SoundSettingsProps soundSettingsProps, int i) {
        this.$state = startButtonState;
        this.$viewModel = soundSettingsProps;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        CaltaTixLoadedKt.WorkoutStartBlock(this.$state, this.$viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
