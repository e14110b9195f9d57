package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.xh_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import a5.g_2;

import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import x1.g2_2;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Title row composable, called with a string resource id, the Composer and a flags int.
 */
public final class ScanTitleContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int titleResId = (Integer) obj;
        Composer composer = (Composer) obj2;
        int i10 = (Integer) obj3;
        // When bits 1 and 2 are both clear, one is set from composer.changed(titleResId): 4 if true, 2
        // otherwise.
        if ((i10 & 6) == 0) {
            i10 |= composer.changed(titleResId) ? 4 : 2;
        }
        // Example: flags 18 skips the check above and gives 18 & 19 == 18, so composer.skipToGroupEnd() runs
        // instead of the body. Flags 0 become 4 or 2 and render.
        if (((i10 & 19) != 18 || !composer.getSkipping())) {
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, new Object[0], composer, 0);
            Modifier modifier = g2_2.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20, 0.0f, 2);
            TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.typographyLocal)).titleSmall;
            xh_2.d(string, modifier, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTextColor(),
                    0L, null, 0L, null, new g_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
