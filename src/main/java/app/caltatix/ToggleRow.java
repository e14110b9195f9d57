/*
 * Compose content lambda that draws a preference row. It passes the captured modifier, String,
 * change callback and boolean to CaltaTixLoadedKt.PreferenceRow, with flags from
 * updateChangedFlags(385).
 */
package app.caltatix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRow implements Function2 {
    public final String $viewModel;
    public final boolean $title;
    public final Modifier $start;
    public final Function1 $onChange;

    /**
     * The constructor order differs from the fields: modifier first, then the String stored as
     * $viewModel, then the callback, then the boolean stored as $title.
     */
    public ToggleRow(int i, Modifier modifier, String str, Function1 function1, boolean z) {
        this.$viewModel = str;
        this.$title = z;
        this.$start = modifier;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // PreferenceRow takes the flags and composer first, ahead of the captured values.
        CaltaTixLoadedKt.PreferenceRow(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$start, this.$viewModel, this.$onChange, this.$title);
        return Unit.INSTANCE;
    }
}
