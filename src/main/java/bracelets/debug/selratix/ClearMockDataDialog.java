/*
 * A composable lambda that shows the confirmation text for clearing all mock data. It reads
 * bodyMedium from the theme's typography local and the text color from its colors local, then
 * passes both with the string to fd_2.b.
 */
package bracelets.debug.selratix;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

public final class ClearMockDataDialog implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body is skipped only when the low two bits of the changed int are 2 and the composer
        // can skip, in which case skipToGroupEnd keeps the existing group.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            String text = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.band_debug_clear_all_mock_data_confirmation, new Object[0], composer, 0);
            TextStyle bodyMedium = ((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyMedium;
            fd_2.b(text, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTextColor(), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
