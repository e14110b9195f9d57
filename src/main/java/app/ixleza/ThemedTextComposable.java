/*
 * Same structure as the body-text variant, but it takes titleSmall and the title text colour and
 * passes them with the stored text to xh_2.d.
 */
package app.ixleza;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.jvm.functions.Function2;

public final class ThemedTextComposable implements Function2 {
    public final String text;

    public ThemedTextComposable(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When changed & 3 equals 2 and the composer can skip, nothing is read from the theme and
        // the group is skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.localTypography)).titleSmall;
            long color = ((AppColors) composer.consume(LocaleTheme.localColors)).getTitleTextColor();
            xh_2.d(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
