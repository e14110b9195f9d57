/*
 * Captures a stories view state and, when invoked with a Composer, draws
 * ChairWorkoutsMaleStoriesWorkoutsContent for it.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final ChairWorkoutsMaleStoriesViewState viewState;

    public SettingsContentLambda(ChairWorkoutsMaleStoriesViewState chairWorkoutsMaleStoriesViewState, int i) {
        this.viewState = chairWorkoutsMaleStoriesViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ChairWorkoutsMaleStoriesViewState chairWorkoutsMaleStoriesViewState = this.viewState;
        // The flags always start from 1; the int passed to the constructor plays no part.
        ChairWorkoutsMaleStoriesContentKt.ChairWorkoutsMaleStoriesWorkoutsContent(chairWorkoutsMaleStoriesViewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
