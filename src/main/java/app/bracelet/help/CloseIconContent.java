/*
 * Composer callback that passes the ic_close painter, two nulls, the getValueB color of the
 * AppColors held in LocaleTheme.colorsLocal, and the fixed values 56 and 4 to l4_2.a, unless
 * Compose may skip.
 */
package app.bracelet.help;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import com.jalvivo.workoutme.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class CloseIconContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer $composer = (Composer) composer;
        final int $changed = (Integer) changed;
        // Skips only when the low two bits equal 2 and the composer reports skipping; for example
        // $changed 2 while skipping skips, while 0 or 3 always composes.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            l4_2.a(
                    PainterResources_androidKt.painterResource(R.drawable.ic_close, $composer, 0),
                    null,
                    null,
                    ((AppColors) $composer.consume(LocaleTheme.colorsLocal)).getValueB(),
                    $composer,
                    56,
                    4
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
