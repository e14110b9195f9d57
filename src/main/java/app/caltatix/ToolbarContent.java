/*
 * Compose content lambda that draws a titled top app bar with a back icon. The click handler is a
 * LaunchedCoroutine cached in the composition slot table and rebuilt only when the scope or
 * ActionFlow instance changes; clicking launches a TopAppBarSecondaryAction. Unlike
 * BackButtonContent, it passes the captured title, the theme's primary colour and an
 * always-visible mode.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import actions.ActionFlow;
import app.appbar.TopAppBarKt;
import app.state2.ClickModifierFactory;
import app.strings.StringResolver;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;
import app.util3.ColorPalette;
import kotlinx.coroutines.CoroutineScope;
import ui.lifecycle2.RememberedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class ToolbarContent implements Function2 {
    public final String $title;
    public final CoroutineScope $scope;
    public final ActionFlow $onBack;
    public final NavAction.IconAction $toolbarState;

    public ToolbarContent(String str, CoroutineScope coroutineScope, ActionFlow actionFlow, NavAction.IconAction iconAction) {
        this.$title = str;
        this.$scope = coroutineScope;
        this.$onBack = actionFlow;
        this.$toolbarState = iconAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // A value of 2 in changed & 3, together with getSkipping, lets the whole bar be skipped;
        // in every other case the bar is rebuilt.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            CoroutineScope scope = this.$scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ActionFlow onBack = this.$onBack;
            boolean invalid = scopeChanged | composer.changedInstance(onBack);
            Object rememberedValue = composer.rememberedValue();
            // Kind 0 makes LaunchedCoroutine read onBack as an ActionFlow. It is rebuilt only when
            // scope or onBack changes, or the slot holds Composer.Companion.getEmpty().
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LaunchedCoroutine(0, onBack, scope);
                composer.updateRememberedValue(rememberedValue);
            }
            // The wrapped lambda is shared by the clickable palette and the icon action, so both
            // trigger the same launch.
            Function0 remember = RememberedLambda.remember((Function0) rememberedValue, composer, 0);
            // This composition local is consumed twice below: once for the click palette colour
            // and once for the bar colour.
            StaticProvidableCompositionLocal colorsLocal = LocaleTheme.LocalLongValues;
            ColorPalette clickPalette = ClickModifierFactory.clickable("onClick",
                    ((AppColors) composer.consume(colorsLocal)).getPrimaryColor(), remember);
            NavAction.IconAction icon = new NavAction.IconAction(
                    PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0),
                    StringResolver.resolve(com.jalvivo.workoutme.R.string.a11y_back, new Object[0], composer), remember, true,
                    null, clickPalette, null);
            long color = ((AppColors) composer.consume(colorsLocal)).getPrimaryColor();
            VisibilityMode.AlwaysVisible visibility = VisibilityMode.AlwaysVisible.INSTANCE;
            // The captured toolbarState is passed next to the new back icon, and $title fills the
            // title slot that BackButtonContent leaves null.
            TopAppBarKt.TitledTopAppBar(null, this.$title, 0L, 0, icon, this.$toolbarState, null, color, visibility, composer, 294912, 77);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
