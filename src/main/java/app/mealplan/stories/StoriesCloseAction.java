package app.mealplan.stories;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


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
     * BuildersKt.launch with the stored scope.
     */
    @Override
    public final Object invoke() {
        ResumeStoriesSuspendLambda coroutine = new ResumeStoriesSuspendLambda(state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
