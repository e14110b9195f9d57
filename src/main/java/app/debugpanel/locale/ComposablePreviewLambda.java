/*
 * Invoked with a Composer and an int mask, it either skips to the end of the current group or does
 * nothing, then returns Unit.
 */
package app.debugpanel.locale;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda implements Function2 {
    public ComposablePreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips only when the low two bits equal 2 and the composer reports skipping, so a mask of
        // 2 or 6 can skip while 3 never does.
        if (!((changed & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
