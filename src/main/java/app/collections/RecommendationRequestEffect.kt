package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.workout.model.WorkoutRecommendationCriteria
import java.util.Locale
import profilesync.LoadState
import devicesettings.LocaleSettingsState

internal class RecommendationRequestEffect<InputState, S, A>(val store: FeatureComponents) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val loadedAction = action as CalorieTrackerAction.CalorieTrackerLoadedAction
        val globalState = state as GlobalState
        // With no loaded user, activity and limitation ids are null rather than empty. Limitations
        // are sent as ids only. Without a custom locale, the JVM default locale is used.
        store.workoutRecommendationMiddleware.fetchUserData(
            criteria = WorkoutRecommendationCriteria(
                activitiesIds = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.activities,
                limitationIds = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.dormeVia?.map { it.id },
                locale = (globalState.deviceSettingsState.localeState as? LocaleSettingsState.CustomLocale)?.locale
                    ?: Locale.getDefault(),
            ),
        )
    }
}
