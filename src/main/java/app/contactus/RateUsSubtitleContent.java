/*
 * Composes the rate-us subtitle text with a test tag, taking its color and typography from the
 * theme's composition locals. When Compose reports nothing to redo, it skips to the group end
 * instead.
 */
package app.contactus;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RateUsSubtitleContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, changed 2 with a skipping composer skips. Changed 3, or changed 2 while the
        // composer is not skipping, composes the text.
        int changed = ((Number) obj2).intValue();
        // Skips the content when the composer reports nothing changed
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Colors and typography are read through composer.consume on every composition, so the
            // text follows whichever LocaleTheme values are provided above it.
            fd_2.b(StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.rate_us_make_app_better_content, new Object[0], composer, 0), TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "modalTemplateSubtitle"), ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getSubtitleColor(), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocaleTheme.typographyLocal)).inputDefault, composer, 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
