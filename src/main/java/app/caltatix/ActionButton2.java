/*
 * Compose content lambda that, when invoked with a Composer, draws the image content for a start
 * button by passing its three captured values to CaltaTixLoadedKt.ImageContent and returning Unit.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import nortetix.screens.StartButtonState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders ImageContent from the captured text, start state and click callback, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ActionButton2 implements Function2 {
    public final String $text;
    public final StartButtonState $state;
    public final Function0 $onClick;

    public ActionButton2(String str, StartButtonState startButtonState, Function0 function0, int i) {
        this.$text = str;
        this.$state = startButtonState;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Each invocation passes the same captured text, state and callback, so showing different
        // values needs a new ActionButton2 instance.
        CaltaTixLoadedKt.ImageContent(this.$text, this.$state, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
