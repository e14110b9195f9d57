/*
 * Composable lambda with the same body as CloseIconContent: it hands the ic_close_fill painter to
 * l4_2.a unless the low bits of changed are 2 and the composer is skipping.
 */
package pridatro;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class CloseIconSecondary implements Function2<Composer, Integer, Unit> {
    public CloseIconSecondary() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Unboxing changed throws NullPointerException if a null Integer is passed.
        int flags = changed;
        // Draws the close icon unless the composer allows skipping this group.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            l4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close_fill, composer, 0), "", null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
