/*
 * Composable wrapper that runs the captured content lambda with flags 0, unless the low two bits
 * of the incoming flags equal 2 and the composer is skipping, in which case it calls
 * skipToGroupEnd.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final ComposableLambda $content;

    public PreviewComposable(ComposableLambda composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            $content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
