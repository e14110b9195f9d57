/*
 * Answers the recommendation Load event by building criteria from the user's profile and locale
 * and asking the recommendation middleware to fetch user data.
 */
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
        val loadedAction = action as CaltaTixEvent.Load
        val globalState = state as GlobalState
        // Each field falls back on its own: if user properties are not Loaded, activities and the
        // dormeVia id list are null, and without a CustomLocale the JVM default locale is used.
        store.workoutRecommendationMiddleware.fetchUserData(
            recommendationCriteria = WorkoutRecommendationCriteria(
                activities = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.activities,
                dormeViaIds = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.dormeVia?.map { it.id },
                contentLocale = (globalState.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
                    ?: Locale.getDefault(),
            ),
        )
    }
}
