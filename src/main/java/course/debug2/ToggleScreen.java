/*
 * Composable Function2 that passes its stored i_2 model to g_2.a, with fixed values for the
 * remaining arguments.
 */
package course.debug2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import picker.g_2;
import picker.i_2;

public final class ToggleScreen implements Function2 {
    public final i_2 model;

    public ToggleScreen(i_2 state) {
        this.model = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // call is skipped and the composer moves to the group's end.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            g_2.a(this.model, null, 0L, null, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
