/*
 * Draws a fasting warning as a composable lambda. When the group cannot be skipped, it looks up
 * the not-recommended string resource and reads bodyMedium typography and the theme text color
 * from composition locals. It passes these to fd_2.b and then draws a LoadingIndicator with a
 * size-16 modifier.
 */
package app.fasting.ui;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.jvm.functions.Function2;

import layout.LoadingIndicator;
import layout.SizeModifiers;

public final class FastingWarningContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is unboxed straight to an int, so a null value would throw here.
        int changed = (Integer) obj2;
        // the body runs only when the composer cannot skip this group
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            String text = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.fasting_warning_not_recommended, new Object[0], composer, 0);
            // The style and the color are read from the composition locals on every run that is
            // not skipped, so theme changes show up on recomposition.
            TextStyle textStyle = ((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyMedium;
            fd_2.b(text, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTextColor(), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            LoadingIndicator.draw(composer, SizeModifiers.size(androidx.compose.ui.Modifier.Companion, 16));
        } else {
            // When the group is skipped, skipToGroupEnd keeps the earlier output without running
            // the body.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
