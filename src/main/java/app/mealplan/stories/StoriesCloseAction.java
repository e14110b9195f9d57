package app.mealplan.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.CoroutineLauncher;
import ng2.CoroutineScope;

/**
 * StoriesCloseAction - Click handler that launches the resume coroutine for the stories state
 * in the given scope.
 */
public final class StoriesCloseAction implements Function0 {
    public final CoroutineScope scope;

    public final MealPlanStoriesViewState state;

    public StoriesCloseAction(CoroutineScope scope, MealPlanStoriesViewState state) {
        this.scope = scope;
        this.state = state;
    }


    /**
     * Each invocation creates a new ResumeStoriesSuspendLambda for the held state and hands it to
     * CoroutineLauncher.c with the stored scope.
     */
    @Override
    public final Object invoke() {
        ResumeStoriesSuspendLambda coroutine = new ResumeStoriesSuspendLambda(state, null);
        CoroutineLauncher.c(scope, null, null, coroutine, 3);
        return Unit.a;
    }
}
