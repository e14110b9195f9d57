/*
 * Draws the stories top bar: an optional back icon and an always-present close icon, each with a
 * click action kept in the composer's remembered slots, laid out by TopAppBarKt.TopAppBarLayout
 * with a title from TopBarContentLambda. An action is rebuilt only when the scope or view state
 * instance changes, so clicks keep working across recompositions without creating new objects each
 * pass.
 */
package stories.militaryfemale;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;
import app.ui.callbacks2.LanguageSelectAction;
import app.state2.ClickModifierFactory;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import app.util3.ColorPalette;

import com.jalvivo.workoutme.R;

import async.subscriptions.ComposableLambdas;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class TopBarLambda implements Function2 {
    public final MilitaryFemaleStoriesViewState viewState;
    public final CoroutineScope scope;

    public TopBarLambda(CoroutineScope scope, MilitaryFemaleStoriesViewState vm) {
        this.viewState = vm;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int flag = ((Integer) flags).intValue();
        // Returns early only when the low two bits of flags are 2 and the composer is skipping;
        // any other value draws the bar.
        if (!((flag & 3) != 2 || !c.getSkipping())) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The bar color is a fixed palette value, not read from the theme like the icon colors
        // below.
        long bgColor = ColorPalette.containerColor;
        MilitaryFemaleStoriesViewState vm = this.viewState;
        final CoroutineScope scope = this.scope;
        NavAction.IconAction left = null;
        // The back button is only shown when the state has a back handler.
        if (vm.backClicked != null) {
            // Each branch opens a replace group with its own key, and the other branch's group is
            // empty. This lets Compose tell the two branches' slots apart when the back handler
            // appears or disappears.
            c.startReplaceGroup(1191801952);
            // Using bitwise | rather than || makes both changedInstance checks run every time,
            // keeping the composer's slot reads in the same order on each pass.
            boolean same = c.changedInstance(scope) | c.changedInstance(vm);
            Object clickCallback = c.rememberedValue();
            // A new action is stored only when a J check reports true or H returns Composer.Companion.getEmpty();
            // otherwise the earlier instance is reused.
            if (same || clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new LanguageSelectAction(1, scope, vm);
                c.updateRememberedValue(clickCallback);
            }
            Function0 invoke = (Function0) clickCallback;
            ColorPalette mod = ClickModifierFactory.clickable("onClick",
                    ((AppColors) c.consume(LocaleTheme.colorsLocal)).getBackIconColor(), invoke);
            left = new NavAction.IconAction(
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, c, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_back, new Object[0], c, 0),
                    invoke, true, mod, null, null);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(1192145618);
            c.endReplaceGroup();
        }
        // Same remember pattern as the back action, but outside any conditional group, so the
        // close action is remembered on every pass.
        boolean same2 = c.changedInstance(scope) | c.changedInstance(vm);
        Object clickCallback2 = c.rememberedValue();
        if (same2 || clickCallback2 == Composer.Companion.getEmpty()) {
            clickCallback2 = new LaunchSecondTapAction(scope, vm);
            c.updateRememberedValue(clickCallback2);
        }
        Function0 closeAction = (Function0) clickCallback2;
        ColorPalette closeMod = ClickModifierFactory.clickable("onClick",
                ((AppColors) c.consume(LocaleTheme.colorsLocal)).getCloseIconColor(), closeAction);
        NavAction.IconAction right = new NavAction.IconAction(
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, c, 0),
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_close, new Object[0], c, 0),
                closeAction, true, closeMod, null, null);
        // left is null when the view state has no back handler; in that case the layout gets only
        // the close icon.
        TopAppBarKt.TopAppBarLayout(null, left, right, null, bgColor, null,
                ComposableLambdas.createComposableLambda(1501945989, new TopBarContentLambda(vm), c),
                c, 1598016, 41);
        return Unit.INSTANCE;
    }
}
