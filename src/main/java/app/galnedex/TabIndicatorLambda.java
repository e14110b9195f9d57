/*
 * Draws an icon whose shape and tint follow one flag: FavoriteIcon with the theme's active icon
 * color when selected, and FavoriteBorderIcon with the inactive color otherwise. Both colors are
 * read from LocaleTheme.colorsLocal, and the icon and tint are passed to l4_2.b.
 */
package app.galnedex;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.icons.FavoriteBorderIcon;
import app.icons.FavoriteIcon;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.vectors.VectorIcon;

public final class TabIndicatorLambda implements Function2 {
    public final boolean $selected;

    public TabIndicatorLambda(boolean selected) {
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = (Integer) obj2;
        // Drawing is skipped only when the Integer's low two bits equal 2 and the composer is
        // skipping.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            final boolean selected = this.$selected;
            // Icon and tint are chosen from the same flag, so they always switch together.
            final VectorIcon icon = selected ? FavoriteIcon.getIcon() : FavoriteBorderIcon.getIcon();
            long tint;
            if (selected) {
                // Each branch reads its color inside its own replace group with a distinct key, so
                // the composer can tell the two branches apart when selected flips between
                // recompositions.
                composer.startReplaceGroup(1539788748);
                tint = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconActive();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1539863241);
                tint = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconInactive();
                composer.endReplaceGroup();
            }
            l4_2.b(icon, null, tint, composer, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
