/*
 * A composable callback that draws DividerPreview with the Composer it receives and then returns
 * Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentPreview implements Function2 {
    /**
     * The Integer argument is only cast-checked. DividerPreview always gets RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    @Override public final Object invoke(Object a, Object b) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is drawn.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        DividerPreviewKt.DividerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
