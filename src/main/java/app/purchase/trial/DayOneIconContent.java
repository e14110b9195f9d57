/*
 * Composable body that shows the ic_ss_icon_day_1 drawable, tinted with the accent icon color from
 * LocaleTheme.colorsLocal, through IconKt.a with modifiers built from 32 and 8. It receives the
 * composer and an Integer of change flags, and returns Unit.
 */
package app.purchase.trial;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.color.AppColors;
import com.jalvivo.workoutme.R;
import app.theme.LocaleTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class DayOneIconContent implements Function2 {
    public DayOneIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, flags 1 give 1 & 3 = 1, so the icon is emitted.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_ss_icon_day_1, composer, 0), null, PaddingKt.f(SizeKt.o(Modifier.Companion, 32), 8), ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getAccentIconColor(), composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
