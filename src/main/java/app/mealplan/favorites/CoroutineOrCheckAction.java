package app.mealplan.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.challenges.details.ChallengeProgressProps;
import app.compose.scope.IntCallback;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import onboarding.welcomeback.WelcomeBackScreenKt;
import onboarding.welcomeback.WelcomeBackViewState;

/**
 * What first and second must be depends on kind. Wrong types throw ClassCastException.
 */
public final class CoroutineOrCheckAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CoroutineOrCheckAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 expects a scope and a favorites view state.
                CoroutineLauncher.launch((CoroutineScope) first, null, null, new MealPlanFavoritesScreenKt.BackClickedCollector((MealPlanFavoritesViewState) second, null), 3);
                return Unit.a;
            case 1:
                // Kind 1 expects a scope and a welcome-back view state.
                CoroutineLauncher.launch((CoroutineScope) first, null, null, new WelcomeBackScreenKt.StateActionCoroutine((WelcomeBackViewState) second, null), 3);
                return Unit.a;
            default:
                ChallengeProgressProps local = ((ChallengeProgressProps) first);
                // Every other kind returns whether the callback value differs from currentDay. For
                // example, get 3 with currentDay 5 gives true.
                return Boolean.valueOf(((IntCallback) second).get() != local.currentDay);
        }
    }
}
