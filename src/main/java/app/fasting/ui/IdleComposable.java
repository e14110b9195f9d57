/*
 * A composable lambda that draws nothing. When the low two bits of the changed flags equal 2 and
 * the composer is skipping, it calls skipToGroupEnd.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IdleComposable implements Function2 {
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
