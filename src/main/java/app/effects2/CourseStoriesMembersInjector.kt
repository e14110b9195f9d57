package app.effects2

import analytics.bracelet.ClearStepsDataForDay
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.wiring.CourseStoriesStore_Factory
import com.jalvivo.obvibex.course.screens.stories.CourseStoriesFragment
import dagger.android.AndroidInjector

// Serves two roles: as an action handler the dependency is the health data effects holder,
// as the fragment injector it is the view model factory.
class CourseStoriesMembersInjector : ReduceHandler<Any, GlobalState, ReduxAction>, AndroidInjector<Any> {
    /**
     * Must be set before either role is used. A null or mismatched value makes the casts below
     * throw.
     */
    var dependency: Any? = null

    override suspend fun reduce(action: Any, state: GlobalState) {
        // The action must be ClearStepsDataForDay; its startDate is passed on as the session start
        // date.
        action as ClearStepsDataForDay
        (dependency as HealthDataEffects).healthDataMiddleware.saveSleepSession(
            state.healthMetricsState.healthConnectState,
            action.startDate,
            state.appModeLifecycleState
        )
    }

    override fun inject(instance: Any) {
        (instance as CourseStoriesFragment).viewModel = dependency as CourseStoriesStore_Factory
    }
}
