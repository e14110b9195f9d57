/*
 * Compose callback that draws a welcome item's icon as a 24-unit square tinted with the theme's
 * icon color, unless Compose lets the call be skipped.
 */
package app.ui.search;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.wiring.WelcomePageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

import resources.PainterResources;

public final class TopBarComposable implements Function2 {

    public final WelcomePageItem item;

    public TopBarComposable(WelcomePageItem welcomePageItem) {
        this.item = welcomePageItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer is skipping; for example,
        // flags 6 while skipping skip, while flags 3 draw.
        if (!(((intValue & 3) != 2) || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The size modifier fixes both the width and the height at 24.
            Modifier modifier = SizeModifiers.size(Modifier.Companion, 24);
            // The painter is loaded from the item's icon resource, and the tint comes from the
            // AppColors in LocaleTheme.colorsLocal, so it follows the active theme.
            IconKt.a(PainterResources.painter(this.item.icon, composer, 0), null, modifier, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor(), composer, 392, 0);
        }
        return Unit.INSTANCE;
    }
}
