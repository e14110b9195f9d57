/*
 * Restart lambda that calls ScreenHelper.render again with the stored content function, modifier,
 * PageState and ChallengeDayRepository, so a recomposition reuses the arguments of the first call.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperC implements Function2 {
    /**
     * No-argument function, passed unchanged as the first argument of ScreenHelper.render.
     */
    public final Function0 content;
    public final ChallengeDayRepository callbacks;
    public final Modifier modifier;
    /**
     * Passed through as it is, null included; this class never checks it.
     */
    public final PageState layoutState;

    public ComposableWrapperC(Function0 function0, Modifier modifier, PageState layoutState, ChallengeDayRepository challengeDayRepository, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.callbacks = challengeDayRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The call's flags are ignored, and a fixed RecomposeScopeImplKt.updateChangedFlags(1) is always passed. The second
        // argument must be a non-null Integer.
        ScreenHelper.render(this.content, this.modifier, this.layoutState, this.callbacks, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
