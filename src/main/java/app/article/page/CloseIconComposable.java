/*
 * Draws the close drawable as a composable lambda, tinted with the icon color read from the
 * LocaleTheme.colorsLocal composition local, and skips when Compose reports that nothing changed.
 */
package app.article.page;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class CloseIconComposable implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Reading colorsLocal ties this call to the provided colors, so a change in the
            // provided AppColors recomposes the icon.
            l4_2.a(PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_close, composer, 0), null, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor(), composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
