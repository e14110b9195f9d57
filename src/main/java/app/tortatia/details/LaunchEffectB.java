/*
 * Runs one of two coroutine actions in a captured scope: index 0 launches
 * ChallengePreviewSuspendActionQ with a LoadedState, and any other index launches
 * LoadGroceriesSuspendLambda with a MealPlanStoriesViewState. invoke returns Unit right after
 * launching.
 */
package app.tortatia.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewSuspendActionQ;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState;

import app.mealplan.stories.LoadGroceriesSuspendLambda;
import app.mealplan.stories.MealPlanStoriesViewState;

public final class LaunchEffectB implements Function0 {

    public final int second;
    public final CoroutineScope third;
    public final Object fourth;

    /**
     * fourth holds either payload as Object, so a payload that does not match the index fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public LaunchEffectB(int i, Object obj, CoroutineScope coroutineScope) {
        this.second = i;
        this.third = coroutineScope;
        this.fourth = obj;
    }

    @Override
    public final Object invoke() {
        switch (second) {
            case 0:
                LoadedState loaded = (LoadedState) this.fourth;
                ChallengePreviewSuspendActionQ action = new ChallengePreviewSuspendActionQ(loaded, null);
                // Each launch uses an empty context, so the scope's context and dispatcher apply;
                // the Job is not kept.
                BuildersKt.launch(third, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            default:
                MealPlanStoriesViewState state = (MealPlanStoriesViewState) fourth;
                LoadGroceriesSuspendLambda loadGroceries = new LoadGroceriesSuspendLambda(state, null);
                BuildersKt.launch(third, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadGroceries);
                return Unit.INSTANCE;
        }
    }
}
