/*
 * Function2 that draws the ic_info drawable through IconKt.a, tinted with getIconColor() of the
 * AppColors that composer2.z returns for LocaleTheme.colorsLocal.
 */
package app.trainings;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import painter.PainterResources;

public final class IconContent implements Function2 {
    @Override
    public final Object invoke(final Object composer, final Object n) {
        final Composer composer2 = (Composer) composer;
        final int intValue = (int) n;
        // Drawing is left out only when the low two bits of the flags equal 2 and the composer
        // reports skipping; for example, 2 leaves it out while skipping, and 3 always draws.
        if ((((intValue & 0x3) != 0x2) || !composer2.getSkipping())) {
            IconKt.a(PainterResources.painterResource(com.jalvivo.workoutme.R.drawable.ic_info, composer2, 0), null, null, ((AppColors) composer2.z(LocaleTheme.colorsLocal)).getIconColor(), composer2, 56, 4);
        }
        else {
            composer2.m();
        }
        return Unit.INSTANCE;
    }
}
