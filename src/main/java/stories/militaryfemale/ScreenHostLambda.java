/*
 * Holds a view state and composes MilitaryFemaleStoriesContentKt.MilitaryFemaleStoriesContent from
 * it whenever Compose calls invoke with a composer, so the whole stories screen is redrawn from
 * that one captured object.
 */
package stories.militaryfemale;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenHostLambda implements Function2 {
    public final MilitaryFemaleStoriesViewState viewState;

    /**
     * The int is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) and ignores the incoming flags.
     */
    public ScreenHostLambda(MilitaryFemaleStoriesViewState vm, int unused) {
        this.viewState = vm;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        MilitaryFemaleStoriesContentKt.MilitaryFemaleStoriesContent(this.viewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
