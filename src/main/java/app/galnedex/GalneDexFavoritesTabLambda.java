/*
 * Draws the favorites tab title: it loads R.string.food_home_favorites, upper-cases it for the
 * current locale list and hands it to fd_2.b. The color comes from
 * MealPlanComposablesKt.chooseColor and the typography is the theme's headlineSmall.
 * TabsContentLambda wraps it in rememberComposableLambda as the favorites tab's content.
 */
package app.galnedex;

import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.workoutme.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.StringKt;

import androidx.compose.ui.res.StringResources_androidKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import locale.cache.LocaleCacheHolder;

public final class GalneDexFavoritesTabLambda implements Function2 {
    public final int $selectedTab;

    public GalneDexFavoritesTabLambda(int selectedTab) {
        this.$selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = (Integer) obj2;
        // The body runs unless the Integer's low two bits equal 2 and the composer reports it may
        // skip; for example, 2 with skipping true goes to skipToGroupEnd, while 0 or 3 always
        // draws.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            final String title = StringResources_androidKt.stringResource(R.string.food_home_favorites, new Object[0], composer, 0);
            // Highlighted when selectedTab is 1, the favorites index in TabSelectionHandler; apart
            // from that index and the title resource this mirrors GalneDexPlanTabLambda, so edit
            // both together.
            fd_2.b(StringKt.toUpperCase(title, LocaleList.Companion.getCurrent()), null, MealPlanComposablesKt.chooseColor(this.$selectedTab == 1, composer), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocaleTheme.typographyLocal)).headlineSmall, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
