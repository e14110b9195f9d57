/*
 * Compose lambda that keeps a WorkoutPreferences and a Modifier from construction. On each call
 * with a Composer, it draws them through a single CaltaTixLoadedKt call and returns Unit. A given
 * instance always shows the same preferences, so a changed WorkoutPreferences needs a new
 * ViewModelContent.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders PreferencesBlock from the captured WorkoutPreferences and modifier, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class ViewModelContent implements Function2 {
    public final WorkoutPreferences $viewModel;
    public final Modifier $modifier;

    public ViewModelContent(WorkoutPreferences workoutPreferences, Modifier modifier, int i) {
        this.$viewModel = workoutPreferences;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        CaltaTixLoadedKt.PreferencesBlock(this.$viewModel, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
