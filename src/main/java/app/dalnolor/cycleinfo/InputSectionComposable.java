/*
 * Restart lambda that draws CycleInfoInputPage with the captured modifier and stories view state
 * whenever Compose calls it with a Composer.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.stories.state.DalnoLorStoriesViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputSectionComposable implements Function2 {
    public final Modifier modifier;
    public final DalnoLorStoriesViewState viewState;
    public final int changed;

    public InputSectionComposable(Modifier modifier, DalnoLorStoriesViewState dalnoLorStoriesViewState, int i) {
        this.modifier = modifier;
        this.viewState = dalnoLorStoriesViewState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the stored changed value with its lowest bit set, run through
        // updateChangedFlags. The arguments go in the order flags, composer, modifier, view state.
        CycleInfoInputPageKt.CycleInfoInputPage(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.viewState);
        return Unit.INSTANCE;
    }
}
