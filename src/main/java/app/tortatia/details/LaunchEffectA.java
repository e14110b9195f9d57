/*
 * Launches one coroutine in the captured scope and returns Unit. Index 0 starts a
 * ChallengePreviewSecondAction for a LoadedState, and any other index starts a
 * FirstActionSuspendLambda for a MealPlanStoriesViewState.
 */
package app.tortatia.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewSecondAction;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState;

import app.mealplan.stories.FirstActionSuspendLambda;
import app.mealplan.stories.MealPlanStoriesViewState;

public final class LaunchEffectA implements Function0 {

    public final int second;
    public final CoroutineScope third;
    public final Object fourth;

    /**
     * The constructor takes the payload before the scope, the reverse of the field order. fourth
     * must match the type the index expects, because invoke casts it without checking.
     */
    public LaunchEffectA(int i, Object firstAction, CoroutineScope lifecycleScope) {
        this.second = i;
        this.third = lifecycleScope;
        this.fourth = firstAction;
    }

    @Override
    public final Object invoke() {
        switch (second) {
            case 0:
                LoadedState loaded = (LoadedState) this.fourth;
                ChallengePreviewSecondAction action = new ChallengePreviewSecondAction(loaded, null);
                // The Job from launch is dropped, so the coroutine runs until it completes or the
                // scope is cancelled. The empty context means the scope's own context and
                // dispatcher apply.
                BuildersKt.launch(third, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            default:
                MealPlanStoriesViewState firstAction = (MealPlanStoriesViewState) this.fourth;
                FirstActionSuspendLambda invocation = new FirstActionSuspendLambda(firstAction, null);
                BuildersKt.launch(third, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, invocation);
                return Unit.INSTANCE;
        }
    }
}
