/*
 * Wraps OutdoorWalkingStories.Content as a function of a Composer and an Integer, capturing the
 * stories view state and modifier at construction. The incoming changed value must be a non-null
 * Integer but is otherwise ignored.
 */
package stories.outdoor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.stories.state.OutdoorWalkingFemaleStoriesViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {
    public final OutdoorWalkingFemaleStoriesViewState content;
    public final Modifier modifier;

    public ModifiedComposable(OutdoorWalkingFemaleStoriesViewState content, Modifier modifier, int unused) {
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The flags come from updateChangedFlags(1) on every call, so Content always receives the
        // same flags no matter what the caller passed.
        OutdoorWalkingStories.Content(content, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
