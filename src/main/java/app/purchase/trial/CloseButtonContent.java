/*
 * Composable content for the top app bar of the trial purchase screen. When the loaded state
 * allows a close button, it builds a NavAction.IconAction whose click handler is a remembered
 * CloseIconAction. Otherwise the action stays null. It then calls TopAppBarLayout with that action
 * and a remembered lambda that wraps TopAppBarContent(state, enabled).
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;

import app.ui.components3.NavAction;
import app.ui.color.AppColors;
import com.jalvivo.workoutme.R;
import app.state2.ClickModifierFactory;
import app.navigation4.NavigationEvent;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.LocaleTheme;
import toolbar.TopAppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CloseButtonContent implements Function2 {
    public final NewPurchaseWithTrialViewState.Loaded state;
    public final CoroutineScope scope;
    public final NavigationEvent onDismiss;
    public final boolean enabled;

    public CloseButtonContent(NewPurchaseWithTrialViewState.Loaded state, CoroutineScope scope, NavigationEvent onDismiss, boolean enabled) {
        this.state = state;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        // The body runs unless the low two flag bits equal 2 while the composer is skipping; in
        // that case the whole group is skipped.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            NewPurchaseWithTrialViewState.Loaded state = this.state;

            NavAction.IconAction action = null;
            if (state.showCloseButton) {
                composer.startReplaceGroup(719666965);

                final CoroutineScope scope = this.scope;
                final NavigationEvent onDismiss = this.onDismiss;

                // The non-short-circuit | makes all three changedInstance calls run on every pass,
                // so each one records its current instance. With ||, the later checks could be
                // skipped.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(state);

                invalid |= composer.changedInstance(onDismiss);

                Object rememberedValue = composer.rememberedValue();

                // A new CloseIconAction is built and stored with C(...) only when a J check was
                // true or the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance is
                // reused.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CloseIconAction(onDismiss, scope, state);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function0 onClick = (Function0) rememberedValue;
                // The close icon is always enabled. Only whether it appears depends on
                // showCloseButton.
                final boolean isEnabled = true;

                // The result of ClickModifierFactory.create is passed as the icon action's fifth
                // argument. It is given the label "onClick", the theme icon color and the
                // remembered handler.
                androidx.compose.ui.graphics.Color clickColor = ClickModifierFactory.create("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconColor(), onClick);
                action = new NavAction.IconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0),
                        StringResources_androidKt.stringResource(R.string.a11y_close, new Object[0], composer, 0), onClick, isEnabled, clickColor, null, null);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps both branches inside a group, so the
                // composer can tell them apart when showCloseButton flips.
                composer.startReplaceGroup(719927024);
                composer.endReplaceGroup();
            }

            // action is null here when showCloseButton is false. enabled reaches only
            // TopAppBarContent.
            TopAppBarLayoutKt.TopAppBarLayout(null, action, null, null, r3.c0_2.k, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1630462457, true, new TopAppBarContent(state, this.enabled), composer, 0), composer, 1597504, 45);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
