/*
 * Composable content for the stories top bar. It builds an optional back button and a close
 * button, each with a remembered click action and a theme-derived color, then lays them out with
 * TopAppBarLayout on the bar's background color together with a title lambda for the view state.
 * The back button exists only when the view state reports a back click; the close button is always
 * built.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.appbar.TopAppBarKt;
import app.locale.formatting.StringResolver;
import app.state2.ClickModifierFactory;
import app.theme.LocaleTheme;

import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Color;

public final class SettingsCloseButtonContent implements Function2 {
    public final CoroutineScope value;
    public final ChairWorkoutsMaleStoriesViewState viewState;

    public SettingsCloseButtonContent(ChairWorkoutsMaleStoriesViewState chairWorkoutsMaleStoriesViewState, CoroutineScope coroutineScope) {
        this.viewState = chairWorkoutsMaleStoriesViewState;
        this.value = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body below is skipped only when the low two bits of these flags equal 2 and
        // composer.getSkipping() is also true; with flags 0 or 1 it always runs.
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits of changedFlags equal 2 (for example 2 or 6), the second argument
        // is false. In that case the body is skipped and composer.skipToGroupEnd() runs instead.
        if ((((changedFlags & 3) != 2) || !composer.getSkipping())) {
            var backgroundColor = ChairWorkoutsTopBar.backgroundColor;
            var viewModel = this.viewState;
            var backClicked = viewModel.getBackClicked();
            var scope = this.value;
            NavAction.IconAction backButton = null;

            Object emptyComposerValue = Composer.Companion.getEmpty();
            if (backClicked != null) {
                // Distinct replace-group keys let Compose tell the with-back and without-back
                // branches apart; the empty group in the else branch keeps both paths structured
                // the same way.
                composer.startReplaceGroup(-2119009196);
                // The action is rebuilt only when the scope or view state instance changes, or
                // when nothing is remembered yet; otherwise the same StoriesLaunchAction is
                // reused, so the click lambda stays stable across recompositions.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == emptyComposerValue) {
                    // Kind 0 is used for the back button here, and kind 1 for the close button
                    // below.
                    rememberedValue = new StoriesLaunchAction(0, scope, viewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                // The back icon's color comes from ClickModifierFactory, which combines the
                // theme's back button color with this click action.
                Color colors = ClickModifierFactory.create("onClick", composer.consume(LocaleTheme.colorsLocal).getBackButtonColor(), onClick);
                NavAction.IconAction backIcon = ChairWorkoutsTopBar.iconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), StringResolver.resolve(R.string.a11y_back, new Object[0], composer), onClick, true, colors, null, null);
                backButton = backIcon;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2118665530);
                composer.endReplaceGroup();
            }

            // This uses the same remember pattern as the back action, but it sits outside any
            // replace group, so it runs on every composition.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == emptyComposerValue) {
                rememberedValue = new StoriesLaunchAction(1, scope, viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            Color closeColors = ClickModifierFactory.create("onClick", composer.consume(LocaleTheme.colorsLocal).getCloseButtonColor(), onClick);
            NavAction.IconAction closeIconAction = ChairWorkoutsTopBar.iconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), StringResolver.resolve(R.string.a11y_close, new Object[0], composer), onClick, true, closeColors, null, null);

            // The title lambda is remembered under a fixed key and captures the view state; true
            // marks it as tracked.
            Function3 topBarContent = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2081840495, true, new ChairWorkoutsTopBarContent(viewModel), composer, 0);
            // backButton stays null when there is no back click, so in that case the layout
            // receives no back icon.
            TopAppBarKt.TopAppBarLayout(null, backButton, closeIconAction, null, backgroundColor, null, topBarContent, composer, 1598016, 41);
        } else {
            // When skipped, nothing is rebuilt and the previous output stays in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
