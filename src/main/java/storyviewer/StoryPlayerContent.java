/*
 * Composes the stories buttons bar, colored from the theme's AppColors, with a remembered
 * PrimaryButtonContent lambda bound to the captured scope and view state as its content. When the
 * flags allow it and the composer is skipping, it skips the group instead.
 */
package storyviewer;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import async.subscriptions.ComposableLambdas;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.LocaleTheme;

import app.ui.color.AppColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StoryPlayerContent implements Function2 {
    public final CoroutineScope $scope;
    public final TaiChiMaleStoriesViewState $viewModel;

    public StoryPlayerContent(final CoroutineScope $scope, final TaiChiMaleStoriesViewState $viewModel) {
        this.$viewModel = $viewModel;
        this.$scope = $scope;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int n = (Integer) changedArg;
        // Example: flag 2 with a skipping composer skips, while flag 3 always composes.
        if ((n & 0x3) != 0x2 || !composer.getSkipping()) {
            // The color is read through composer.consume on each composition, so a theme change
            // reaches the bar on the next pass.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getButtonsBarColor(), null, ComposableLambdaKt.rememberComposableLambda(950164917, new PrimaryButtonContent(this.$scope, this.$viewModel), composer), composer, 1572864, 47);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
