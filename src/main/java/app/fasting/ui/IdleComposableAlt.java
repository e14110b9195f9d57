/*
 * Draws no content. Its only step is skipToGroupEnd, taken when the changed flags masked with 3
 * equal 2 and the composer can skip.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IdleComposableAlt implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!((changed & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
