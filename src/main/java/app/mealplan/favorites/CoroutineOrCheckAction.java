/*
 * One no-argument callback whose behaviour depends on kind, so several call sites can share a
 * single class. Kind 0 launches the favorites back-click coroutine and kind 1 launches the
 * welcome-back coroutine, each in the scope held in first. Any other kind compares a counter with
 * a challenge's current day. The types that first and second must hold change with kind, so the
 * creator has to pair them to match.
 */
package app.mealplan.favorites;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import app.challenges.details.ChallengeProgressProps;
import onboarding.welcomeback.WelcomeBackScreenKt;
import onboarding.welcomeback.WelcomeBackViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
                // The empty context and default start mean the coroutine takes the scope's own
                // context and is scheduled at once; invoke returns without waiting for it.
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanFavoritesScreenKt.BackClickedCollector((MealPlanFavoritesViewState) second, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelcomeBackScreenKt.StateActionCoroutine((WelcomeBackViewState) second, null));
                return kotlin.Unit.INSTANCE;
            default:
                ChallengeProgressProps local = ((ChallengeProgressProps) first);
                // Yields true when the counter and currentDay differ, for example counter 3 with
                // currentDay 5 gives true, and 5 with 5 gives false.
                return Boolean.valueOf(((MutableIntState) second).get() != local.currentDay);
        }
    }
}
