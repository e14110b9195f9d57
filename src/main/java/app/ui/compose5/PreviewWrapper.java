/*
 * Compose restart lambda that passes the captured content to ThemedContainer.Content with the
 * constant flags 7.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper implements Function2 {
    public final ComposableLambda $content;

    /**
     * The int argument is discarded, because invoke always uses a constant flag value instead.
     */
    public PreviewWrapper(ComposableLambda composableLambda, int i) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        ThemedContainer.Content($content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
