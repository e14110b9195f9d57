/*
 * One two-argument composable callback covers three screens, picked by which constructor was used.
 * Variants 0 and 1 draw the referral error view and the leave-feedback dialog from a Modifier and
 * a click callback, each with a fixed changed mask. Variant 2 draws the meal plan. It reads the
 * changed mask and, if the state is Loaded, remembers five callbacks keyed on the scope and state.
 * It then passes them, with the loaded flags, to MealPlanContent.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feedback.viewstate.LeaveFeedbackDialogKt;
import app.galnedex.MealPlanComposablesKt;
import app.sync.DeferredAction;
import app.sync.DeferredLaunchTask;
import app.sync.SyncAction;
import mealplan.home.DispatchAction;
import mealplan.home.MealPlanViewState;
import mealplan.home.NavigationAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReferralSwitchContent implements Function2 {
    public final int variant;
    public final Object target;
    public final Object action;

    /**
     * Sets variant 2. The state goes in target and the scope in action, and invoke reads them in
     * that order.
     */
    public ReferralSwitchContent(MealPlanViewState mealPlanViewState, CoroutineScope scope) {
        this.variant = 2;
        this.target = mealPlanViewState;
        this.action = scope;
    }

    /**
     * This and the next constructor take the same types and differ only in argument order.
     * Modifier first selects variant 0, the error content.
     */
    public ReferralSwitchContent(Modifier modifier, Function0 onClick, int flags) {
        this.variant = 0;
        this.target = modifier;
        this.action = onClick;
    }

    /**
     * Callback first selects variant 1, the feedback dialog. flags is discarded in both
     * constructors.
     */
    public ReferralSwitchContent(Function0 onClick, Modifier modifier, int flags) {
        this.variant = 1;
        this.action = onClick;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.variant) {
            case 0: {
                Modifier modifier = (Modifier)this.target;
                Function0 onClick = (Function0)this.action;
                Composer composer = (Composer)obj;
                // The second invoke argument is not read in this branch, and the mask is always
                // updateChangedFlags(1).
                ReferralErrorView.ErrorContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClick = (Function0)this.action;
                Modifier modifier = (Modifier)this.target;
                Composer composer = (Composer)obj;
                LeaveFeedbackDialogKt.LeaveFeedbackDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick);
                return Unit.INSTANCE;
            }
            default: {
                MealPlanViewState mealPlanViewState = (MealPlanViewState)this.target;
                CoroutineScope scope = (CoroutineScope)this.action;
                Composer composer = (Composer)obj;
                int flags = ((Number)obj2).intValue();
                // Work is done unless the low two bits of flags are 2 and the composer is
                // skipping. For example, flags 2 with skipping true goes to composer.m(), while
                // flags 0 always draws.
                if((((flags & 3) != 2) || !composer.getSkipping())) {
                    if(mealPlanViewState instanceof MealPlanViewState.Loaded) {
                        // Both the Loaded path and the other path issue a q with their own key and
                        // close with n.
                        composer.q(-696960619);
                        MealPlanViewState.Loaded loaded = (MealPlanViewState.Loaded)mealPlanViewState;
                        boolean groceriesListEnabled = loaded.isGroceriesListEnabled;
                        boolean bottomBar = loaded.isBottomBar;
                        // The tab is reduced to its index before it is passed on.
                        int tabIndex = loaded.currentTab.getIndex();
                        // The | operator, not ||, means both J calls run every time, even when the
                        // first already reports true.
                        boolean navigationChanged = composer.J(scope) | composer.J(mealPlanViewState);
                        Object navigationRemembered = composer.H();
                        // Each callback is rebuilt when scope or state changes or the slot holds
                        // Composer.Companion.getEmpty(). The five blocks run unconditionally and in a fixed order
                        // on every pass.
                        if(navigationChanged || navigationRemembered == Composer.Companion.getEmpty()) {
                            navigationRemembered = new NavigationAction(0, mealPlanViewState, scope);
                            composer.C(navigationRemembered);
                        }
                        // The cast assumes the slot holds a Function0. Any other stored type would
                        // throw ClassCastException.
                        Function0 onNavigation = (Function0)navigationRemembered;
                        boolean deferredChanged = composer.J(scope) | composer.J(mealPlanViewState);
                        Object deferredRemembered = composer.H();
                        if(deferredChanged || deferredRemembered == Composer.Companion.getEmpty()) {
                            deferredRemembered = new DeferredAction(1, mealPlanViewState, scope);
                            composer.C(deferredRemembered);
                        }
                        Function0 onDeferred = (Function0)deferredRemembered;
                        boolean launchChanged = composer.J(scope) | composer.J(mealPlanViewState);
                        Object launchRemembered = composer.H();
                        if(launchChanged || launchRemembered == Composer.Companion.getEmpty()) {
                            launchRemembered = new DeferredLaunchTask(mealPlanViewState, scope);
                            composer.C(launchRemembered);
                        }
                        Function0 onLaunch = (Function0)launchRemembered;
                        boolean dispatchChanged = composer.J(scope) | composer.J(mealPlanViewState);
                        Object dispatchRemembered = composer.H();
                        if(dispatchChanged || dispatchRemembered == Composer.Companion.getEmpty()) {
                            dispatchRemembered = new DispatchAction(0, mealPlanViewState, scope);
                            composer.C(dispatchRemembered);
                        }
                        Function0 onDispatch = (Function0)dispatchRemembered;
                        boolean syncChanged = composer.J(scope) | composer.J(mealPlanViewState);
                        Object syncRemembered = composer.H();
                        if(syncChanged || syncRemembered == Composer.Companion.getEmpty()) {
                            // SyncAction takes the scope before the state, the reverse of the
                            // order used for the other four callbacks.
                            syncRemembered = new SyncAction(2, scope, mealPlanViewState);
                            composer.C(syncRemembered);
                        }
                        // The arguments are interleaved: groceriesListEnabled is first, tabIndex
                        // fifth, bottomBar sixth, and the sync callback eighth, after onDispatch.
                        MealPlanComposablesKt.MealPlanContent(groceriesListEnabled, onNavigation, onDeferred, onLaunch, tabIndex, bottomBar, onDispatch, ((Function0)syncRemembered), composer, 0);
                        composer.n();
                        return Unit.INSTANCE;
                    }
                    // States other than Loaded draw nothing, and no callbacks are remembered for
                    // them.
                    composer.q(-699200245);
                    composer.n();
                    return Unit.INSTANCE;
                }
                // Reached only when flags & 3 is 2 and the composer is skipping.
                composer.m();
                return Unit.INSTANCE;
            }
        }
    }
}
