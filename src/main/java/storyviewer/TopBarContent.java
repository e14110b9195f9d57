/*
 * Builds the top app bar for the stories view state: an optional back action, a close action and a
 * remembered title lambda, with button colors taken from the theme's AppColors. The back and close
 * click handlers are each remembered by the composer and rebuilt only when the scope or view state
 * instance changes. The back action exists only while backClicked is non-null; otherwise the bar
 * gets null.
 */
package storyviewer;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;

import app.state2.ClickModifierFactory;


import kotlinx.coroutines.CoroutineScope;

import app.util3.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.components3.NavAction;



import app.theme.LocaleTheme;

import app.ui.color.AppColors;

import app.trainings.LaunchSyncAction;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopBarContent implements Function2 {
    public final CoroutineScope $scope;
    public final TaiChiMaleStoriesViewState $viewModel;

    public TopBarContent(final CoroutineScope $scope, final TaiChiMaleStoriesViewState $viewModel) {
        this.$viewModel = $viewModel;
        this.$scope = $scope;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int n = (Integer) changedArg;
        // Same skip rule as the other content lambdas: low bits equal to 2 plus a skipping
        // composer skip the whole body.
        if ((n & 0x3) != 0x2 || !composer.getSkipping()) {
            final long barColor = ColorPalette.defaultColor;
            final TaiChiMaleStoriesViewState viewModel = this.$viewModel;
            final ActionFlow backClicked = viewModel.backClicked;
            final CoroutineScope scope = this.$scope;
            // marker the composer returns for a slot with nothing remembered yet
            final Object empty = Composer.Companion.getEmpty();
            NavAction.IconAction backAction;
            // backClicked is read once per composition, so a null value removes the back button on
            // that pass.
            if (backClicked != null) {
                // Each branch opens its own replace group with a distinct key, so the slots
                // remembered in the back branch are not reused when the branch flips.
                composer.startReplaceGroup(974670520);
                // Using | rather than || runs both checks every time, keeping the composer's slot
                // reads in the same order on each pass.
                final boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // LaunchSyncAction takes type 1, then viewModel and scope, in the opposite
                    // order to LaunchCloseAction's arguments.
                    remembered = new LaunchSyncAction(1, viewModel, scope);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 onBackClick = (Function0) remembered;
                final ColorPalette backClickModifier = ClickModifierFactory.clickModifier("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getBackButtonColor(), onBackClick);
                // The same onBackClick goes both into the IconAction and into the click modifier.
                backAction = new NavAction.IconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.a11y_back, new Object[0], composer, 0), onBackClick, true, backClickModifier, null, null);
                composer.endReplaceGroup();
            }
            else {
                // The empty group keeps the group structure balanced when there is no back action.
                composer.startReplaceGroup(975014186);
                composer.endReplaceGroup();
                backAction = null;
            }
            // This second remember runs unconditionally after the back branch, so it sits in the
            // enclosing group and keeps its slot whether or not the back action exists.
            final boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new LaunchCloseAction(scope, viewModel);
                composer.updateRememberedValue(remembered);
            }
            final Function0 onCloseClick = (Function0) remembered;
            final ColorPalette closeClickModifier = ClickModifierFactory.clickModifier("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getCloseButtonColor(), onCloseClick);
            TopAppBarKt.TopAppBarLayout(null, backAction, new NavAction.IconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.a11y_close, new Object[0], composer, 0), onCloseClick, true, closeClickModifier, null, null), null, barColor, null, ComposableLambdaKt.rememberComposableLambda(1384585773, new TopBarTitleContent(viewModel), composer), composer, 1598016, 41);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
