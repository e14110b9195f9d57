/*
 * Renders the page counter text in an article header. It picks one of two string resources by the
 * onlyUa flag, formats the page and total into it, and draws it full width with the theme's page
 * number color and headlineLarge style, tagged for UI tests.
 */
package app.article.page;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;
import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;


import x1.g2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageNumberText implements Function2 {
    public final int $page;
    public final boolean $onlyUa;
    public final int $total;

    public PageNumberText(boolean onlyUa, int page, int total) {
        this.$onlyUa = onlyUa;
        this.$page = page;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The format arguments are page and then total, so page 3 of 10 supplies 3 and 10 in
            // that order; both resources must take two arguments in that order.
            String text = StringResources_androidKt.stringResource(this.$onlyUa ? com.jalvivo.workoutme.R.string.only_ua_nutrition_article_header_page_number : com.jalvivo.workoutme.R.string.cbt_article_header_page_number, new Object[]{Integer.valueOf(this.$page), Integer.valueOf(this.$total)}, composer, 0);
            // Color and typography come from composition locals, so a change in the provided theme
            // recomposes this text.
            long textColor = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getPageNumberTextColor();
            // The tag lets UI tests find this text by the string textPageCountTestTag.
            Modifier m = TestTagKt.testTag(g2_2.j(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 24, 0.0f, 11), "textPageCountTestTag");
            TextStyle headlineLarge = ((Typography) composer.consume(LocaleTheme.typographyLocal)).headlineLarge;
            fd_2.b(text, m, textColor, 0L, 0L, null, new a5.g_2(3), 0L, 2, false, 1, 0, null, headlineLarge, composer, 48, 3120, 54776);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
