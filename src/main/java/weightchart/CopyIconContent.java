/*
 * Composable lambda that draws the copy icon, tinted with the icon color of the current theme, or
 * skips when Compose reports nothing changed.
 */
package weightchart;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class CopyIconContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With flags 2 the low two bits equal 2, so the first argument is false and the composer
        // may skip. With 3 or 0 the first argument is true, reporting a change.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            IconKt.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer, 0), "Copy", null,
                    ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor(), composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
