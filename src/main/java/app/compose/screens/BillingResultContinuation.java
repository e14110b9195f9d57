/*
 * Wraps two composable bodies in one Function2, picked by kind. Kind 0 redraws
 * WithdrawConsentScreens.WithdrawScreen with a stored view state and effect. Kind 1 draws a top
 * app bar for a CalisthenicsMaleEquipmentStoriesViewState. invoke gets the Composer as obj and the
 * changed-flags Integer as obj2. Kind 1 builds an optional back action and a close action and
 * hands both to TopAppBarLayout. Their click callbacks are kept in composer slots and rebuilt only
 * when the scope or state instance changes.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import actions.ActionFlow;
import app.appbar.TopAppBarKt;
import app.appbar.items.AppBarItem;
import redux.UiEffect;
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewState;
import app.telvavan.ui.CalorieGoalAction;
import app.telvavan.ui.CalorieGoalLaunch;
import app.telvavan.ui.SwitchingComposableLambda;
import app.ui.color.AppColors;
import app.theme.LocaleTheme;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;

import app.util3.c0_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class BillingResultContinuation implements Function2 {
    /**
     * Branch selector for invoke: the first constructor sets 0 and the second sets 1, and any
     * value other than 0 takes the app-bar branch.
     */
    public final int kind;
    /**
     * Either a WithdrawViewState or a CalisthenicsMaleEquipmentStoriesViewState; which one depends
     * on kind.
     */
    public final Object state;
    /**
     * Either the UiEffect for the withdraw screen or the CoroutineScope that the app-bar click
     * callbacks launch on.
     */
    public final Object argument;

    public BillingResultContinuation(WithdrawViewState withdrawViewState, UiEffect uiEffect, int i) {
        this.kind = 0;
        this.state = withdrawViewState;
        this.argument = uiEffect;
    }

    public BillingResultContinuation(CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.state = calisthenicsMaleEquipmentStoriesViewState;
        this.argument = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Case 0 ignores obj2 and always passes RecomposeScopeImplKt.updateChangedFlags(9) as the last argument.
                WithdrawConsentScreens.WithdrawScreen((WithdrawViewState) this.state, (UiEffect) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            // Reached only for kind 1 when built through the constructors shown, so the casts
            // below match what the second constructor stored.
            default:
                CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState = (CalisthenicsMaleEquipmentStoriesViewState) this.state;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.argument;
                Composer composer = (Composer) obj;
                // Low two bits of the changed flags decide, together with getSkipping, whether
                // this body may be skipped.
                int intValue = ((Integer) obj2).intValue();
                // B gets bit 0 and whether bits 0–1 differ from 2. When it returns false, only
                // composer.skipToGroupEnd() runs and no app bar is built.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    long color = c0_2.k;
                    ActionFlow actionFlow = calisthenicsMaleEquipmentStoriesViewState.backClicked;
                    // Composer's empty marker is what rememberedValue returns for a slot that has
                    // never been written, so comparing against it detects first composition.
                    Object emptyValue = Composer.Companion.getEmpty();
                    AppBarItem.IconAction iconAction = null;
                    // The back action is only shown when the state offers one
                    if (actionFlow != null) {
                        // The two branches use different replace-group keys. This keeps the
                        // composer's slot table aligned when backClicked switches between null and
                        // non-null across recompositions.
                        composer.startReplaceGroup(1514638008);
                        Painter painter = PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0);
                        String label = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.common_back_button, new Object[0], composer, 0);
                        long textColor = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconPrimary();
                        // A change in either captured instance forces a new callback. Otherwise
                        // the callback from the previous composition is reused, so the back button
                        // does not get a fresh lambda on every recomposition.
                        boolean changed = composer.changedInstance(coroutineScope2) | composer.changedInstance(calisthenicsMaleEquipmentStoriesViewState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new CalorieGoalLaunch(calisthenicsMaleEquipmentStoriesViewState, coroutineScope2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is cast to Function0, so the slot must only ever
                        // hold the CalorieGoalLaunch written just above.
                        iconAction = new AppBarItem.IconAction(painter, label, (Function0) remembered, false, new c0_2(textColor), null, null, 104);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group with its own key still occupies the position, so the
                        // remembered slots read further down line up the same way in both
                        // branches.
                        composer.startReplaceGroup(1515148888);
                        composer.endReplaceGroup();
                    }
                    Painter closePainter = PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_close, composer, 0);
                    String closeLabel = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.common_close_button, new Object[0], composer, 0);
                    long textColor2 = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconSecondary();
                    // Slots are read in call order, so this second rememberedValue must stay after
                    // the back-action block. Reordering them would hand one callback's cached
                    // value to the other.
                    boolean closeChanged = composer.changedInstance(coroutineScope2) | composer.changedInstance(calisthenicsMaleEquipmentStoriesViewState);
                    Object closeRemembered = composer.rememberedValue();
                    if (closeChanged || closeRemembered == emptyValue) {
                        closeRemembered = new CalorieGoalAction(0, calisthenicsMaleEquipmentStoriesViewState, coroutineScope2);
                        composer.updateRememberedValue(closeRemembered);
                    }
                    Function0 onClose = (Function0) closeRemembered;
                    // iconAction is null when there is no back action, which leaves the leading
                    // slot empty. The title content is a remembered composable lambda over the
                    // same state, keyed by a fixed group id.
                    TopAppBarKt.TopAppBarLayout(null, iconAction, new AppBarItem.IconAction(closePainter, closeLabel, onClose, false, new c0_2(textColor2), null, null, 104), null, color, null, ComposableLambdaKt.rememberComposableLambda(-1215986305, new SwitchingComposableLambda(0, calisthenicsMaleEquipmentStoriesViewState), composer), composer, 1598016, 41);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
