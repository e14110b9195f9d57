package mealplan.home;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.moretab.screens.referral.LogInClickedAction;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 expects a MealPlanViewState target. Any other value expects a
 * ReferralProgramState.Loaded and launches LogInClickedAction.
 */
public final class NavigationAction implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    public NavigationAction(int variant, Object target, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.target = target;
    }

    /**
     * The target type is checked only here, so a wrong target throws ClassCastException on click,
     * not at construction.
     */
    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, new MealPlanFirstEffect((MealPlanViewState) this.target, null), 3);
                return Unit.INSTANCE;
            default:
                coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, new LogInClickedAction((ReferralProgramState.Loaded) this.target, null), 3);
                return Unit.INSTANCE;
        }

    }
}
