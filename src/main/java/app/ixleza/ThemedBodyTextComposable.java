/*
 * Composable lambda that reads bodyMedium from the local typography and the body text colour from
 * the local colours, then passes both with the stored text to xh_2.d.
 */
package app.ixleza;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.jvm.functions.Function2;

public final class ThemedBodyTextComposable implements Function2 {
    public final String text;

    public ThemedBodyTextComposable(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Both values come from composition locals consumed through the composer, so a change
            // in the provided theme values recomposes this body.
            TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.localTypography)).bodyMedium;
            long color = ((AppColors) composer.consume(LocaleTheme.localColors)).getBodyTextColor();
            xh_2.d(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
