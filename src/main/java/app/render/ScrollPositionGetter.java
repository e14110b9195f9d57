/*
 * Returns the ScrollState's current integer position; the scope must be a ScrollScope or the cast
 * throws.
 */
package app.render;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollPositionGetter implements Function2 {
    @Override
    public final Object invoke(Object scope, Object state) {
        ScrollScope scrollScope = (ScrollScope)scope;
        return ((ScrollState)state).value.get();
    }
}
