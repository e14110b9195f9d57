/*
 * An empty composable body. When the low two bits of the changed flags equal 2 and the composer is
 * skipping, it skips to the group end; for example, flags 6 mask to 2 and allow the skip.
 */
package onboarding.debugpanel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSkipFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the content when the composer reports nothing to do
        if (!((intValue & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
