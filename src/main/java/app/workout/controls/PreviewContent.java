/*
 * Composable lambda that emits nothing. When the low two flag bits equal 2 and the composer is
 * skipping, it skips to the group end.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerTyped = (Composer) composer;
        int changedFlags = (Integer) changed;
        if (!((changedFlags & 3) != 2 || !composerTyped.getSkipping())) {
            composerTyped.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
