/*
 * Draws the ic_delete drawable, loaded through painterResource, by passing it to n6_2.a, unless
 * Compose reports that this call may be skipped.
 */
package torsarex;

import androidx.compose.material3.n6_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Composable content that renders the delete icon. */
public final class DeleteIconContent implements Function2 {
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer)p1;
        final int changed = (Integer)p2;
        // The body is left out only when the low two bits of changed equal 2 and the composer is
        // skipping; for example, changed 6 gives 6 & 3 = 2.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            n6_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0), null, null, 0L, composer, 56, 12);
            return Unit.INSTANCE;
        }
        else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
