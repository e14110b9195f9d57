/*
 * Builds the two-tab header, plan first and then favorites. For each tab it remembers a
 * DefaultScreenFlags, computes the selected flag from $selectedTab, and reads the selected-content
 * and background colors from LocaleTheme.colorsLocal. It then builds a rectangular background
 * modifier carrying a test tag and calls ya_2.a with the tab's click callback and a remembered
 * GalneDexPlanTabLambda or GalneDexFavoritesTabLambda. Selection is by index, 0 for plan and 1 for
 * favorites, so at most one tab is marked selected, and any other index leaves both tabs
 * unselected.
 */
package app.galnedex;

import androidx.compose.material.ya_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.render.BackgroundModifiers;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import app.interaction.DefaultScreenFlags;
import app.interaction.ScreenFlags;

public final class TabsContentLambda implements Function2 {
    public final int $selectedTab;
    public final Function0 $onPlanTab;
    public final Function0 $onFavoritesTab;

    public TabsContentLambda(int selectedTab, Function0 onPlanTab, Function0 onFavoritesTab) {
        this.$selectedTab = selectedTab;
        this.$onPlanTab = onPlanTab;
        this.$onFavoritesTab = onFavoritesTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = (Integer) obj2;
        // Both tabs are drawn unless the Integer's low two bits equal 2 and the composer is
        // skipping, in which case the whole group is skipped.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // Each tab keeps its own DefaultScreenFlags from its own composer.rememberedValue() call. The plan
            // lookup comes first and the favorites lookup second; keep that order so each tab
            // receives the object stored at its step.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DefaultScreenFlags();
                composer.updateRememberedValue(remembered);
            }
            final ScreenFlags planInteraction = (ScreenFlags) remembered;
            final int selectedTab = this.$selectedTab;
            // For example, $selectedTab 0 marks plan selected here and favorites unselected below,
            // while 2 marks neither tab.
            boolean selected = selectedTab == 0;
            final long selectedContent = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTabSelectedContent();
            // testTag attaches the string used to find this tab in Compose UI tests; the favorites
            // tab gets a different tag, so the two can be told apart.
            final Modifier planModifier = TestTagKt.testTag(BackgroundModifiers.background(androidx.compose.ui.Modifier.Companion, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTabBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), "tabPlanTestTag");
            // The composable-lambda key passed here differs from the one used for favorites, which
            // keeps the two remembered title lambdas in separate slots.
            ya_2.a(selected, this.$onPlanTab, planModifier, false, ComposableLambdaKt.rememberComposableLambda(-99024654, true, new GalneDexPlanTabLambda(selectedTab), composer, 0), planInteraction, selectedContent, 0L, composer, 1597440);
            // This is the second slot read; on the first composition it is empty again, so
            // favorites gets its own DefaultScreenFlags instead of sharing the plan tab's.
            remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DefaultScreenFlags();
                composer.updateRememberedValue(remembered);
            }
            final ScreenFlags favoritesInteraction = (ScreenFlags) remembered;
            selected = (selectedTab == 1);
            // Colors are read from the theme again for the second tab rather than reused; both
            // reads come from the same local, so they match within one composition pass.
            final long selectedContent2 = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTabSelectedContent();
            final Modifier favoritesModifier = TestTagKt.testTag(BackgroundModifiers.background(androidx.compose.ui.Modifier.Companion, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTabBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), "tabFavoriteTestTag");
            ya_2.a(selected, this.$onFavoritesTab, favoritesModifier, false, ComposableLambdaKt.rememberComposableLambda(-198831781, true, new GalneDexFavoritesTabLambda(selectedTab), composer, 0), favoritesInteraction, selectedContent2, 0L, composer, 1597440);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
