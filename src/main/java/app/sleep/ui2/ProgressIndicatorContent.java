/*
 * Compose content lambda that draws a favourite icon from DishDetailsProps. isFavorite picks the
 * filled or outlined vector and the favourite or plain tint from the theme colours. The body is
 * skipped when the low change bits are 2 and the composer allows skipping.
 */
package app.sleep.ui2;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.icons.FavoriteBorderIcon;
import app.icons.FavoriteIcon;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import mealplan.dish.DishDetailsProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final DishDetailsProps state;

    public ProgressIndicatorContent(DishDetailsProps state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int n11 = (Integer) o2;
        if ((((n11 & 3) != 2) || !composer.getSkipping())) {
            DishDetailsProps state = this.state;
            ImageVector imageVector = state.isFavorite ? FavoriteIcon.getFavorite() : FavoriteBorderIcon.getFavoriteBorder();
            long l11;
            // Each tint lookup sits in its own replace group with its own key. When isFavorite
            // flips, the composer swaps groups instead of mixing their slots. Each
            // startReplaceGroup must be matched by endReplaceGroup.
            if (state.isFavorite) {
                composer.startReplaceGroup(-1207433361);
                l11 = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getFavoriteTint();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1207359891);
                l11 = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconTint();
                composer.endReplaceGroup();
            }
            // The icon is drawn with the chosen vector and tint, and no content description is
            // passed.
            IconKt.b(imageVector, null, l11, composer, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
