/*
 * Compose content lambda that draws a top app bar with a back icon. Tapping the icon runs a
 * SaveAction, which launches a TopAppBarClickAction on the captured coroutine scope with the
 * captured ActionFlow. The click lambda is cached in the composition slot table, so recompositions
 * reuse it while scope and onBack stay the same instances.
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
import app.util3.ColorPalette;
import kotlinx.coroutines.CoroutineScope;
import ui.lifecycle2.RememberedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final CoroutineScope $scope;
    public final ActionFlow $onBack;
    public final NavAction.IconAction $toolbarState;

    public BackButtonContent(CoroutineScope coroutineScope, ActionFlow actionFlow, NavAction.IconAction iconAction) {
        this.$scope = coroutineScope;
        this.$onBack = actionFlow;
        this.$toolbarState = iconAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // When the low two bits of changed equal 2 and the composer is skipping, the whole bar is
        // skipped; in every other case the bar is emitted again.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            CoroutineScope scope = this.$scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ActionFlow onBack = this.$onBack;
            boolean invalid = scopeChanged | composer.changedInstance(onBack);
            Object rememberedValue = composer.rememberedValue();
            // A new SaveAction is built only when scope or onBack changes, or the slot holds
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused across recompositions.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SaveAction(scope, onBack);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cached lambda is wrapped once here, so the click palette and the icon action
            // both receive the same Function0.
            Function0 remember = RememberedLambda.remember((Function0) rememberedValue, composer, 0);
            // The click colour is the primary colour of the AppColors read from
            // LocaleTheme.LocalLongValues at this point in the composition.
            ColorPalette clickPalette = ClickModifierFactory.clickable("onClick",
                    ((AppColors) composer.consume(LocaleTheme.LocalLongValues)).getPrimaryColor(), remember);
            NavAction.IconAction icon = new NavAction.IconAction(
                    PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0),
                    StringResolver.resolve(com.jalvivo.workoutme.R.string.a11y_back, new Object[0], composer), remember, true,
                    null, clickPalette, null);
            long color = ColorPalette.DEFAULT;
            // The captured toolbarState is passed alongside the new back icon, and the title slot
            // is left null, so this bar has no title text.
            TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, icon, this.$toolbarState, null, color, null, composer, 12877824, 335);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
