/*
 * Composable callback that draws GymFemaleStoriesContent for the captured view state.
 */
package app.stories3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoriesHostContent implements Function2 {
    public final GymFemaleStoriesViewState state;

    public StoriesHostContent(GymFemaleStoriesViewState gymFemaleStoriesViewState, int i) {
        this.state = gymFemaleStoriesViewState;
    }

    /**
     * Casts the first argument to Composer, so anything else throws ClassCastException; the second
     * argument is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // RecomposeScopeImplKt.updateChangedFlags always receives the fixed 1.
        GymFemaleStoriesContentKt.GymFemaleStoriesContent(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
