/*
 * A composable content callback that draws PreviewStatusIndicator for the stored PreviewStatus.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final PreviewStatus state;

    /**
     * The int argument is not stored.
     */
    public ContentLambda(PreviewStatus previewStatus, int i) {
        this.state = previewStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewStatus previewStatus = this.state;
        ((Integer) obj2).intValue();
        // The caller's changed flags are unboxed but not used, and a fixed updateChangedFlags(1)
        // is passed instead.
        SignalsSelectorComposables.PreviewStatusIndicator(previewStatus, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
