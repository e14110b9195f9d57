/*
 * Implements the SoundActions callbacks by pairing an analytics call with navigation through the
 * coordinator's router, or by dispatching redux actions. Navigation callbacks build a deep link
 * from a string resource, sometimes combined with a fixed value, and hand it to the router's
 * navigator. The suspend callbacks make their dispatch depend on the load state, or follow it
 * after an attempt to clear localized trainings data.
 */
package app.trainings.recommendations

import android.net.Uri
import app.analytics.payload.WorkoutAnalytics
import app.cache.redux.CacheAction
import app.collections.SoundActions
import app.collections.TrainingsState
import app.collections.toCollectionDetailsSource
import app.onboarding.StartOnboardingAction
import app.trainings.index.ClearLocalizedTrainingsDataUseCase
import app.workout.navigation.TrainingDeepLinkNavigator
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.workoutme.R
import app.navigation9.fillPlaceholders as formatDeepLink
import app.redux.ActionDispatcher
import links.navigateToDeepLink
import logging.Logger2
import deeplinks.openDeepLink
import profilesync.LoadState
import profilesync.isLowProgressState

internal class RecommendationsActionHandler(
    val actionDispatcher: ActionDispatcher,
    val clearLocalizedTrainingsDataUseCase: ClearLocalizedTrainingsDataUseCase,
    private val coordinator: TrainingDeepLinkNavigator,
    val analytics: WorkoutAnalytics,
) : SoundActions {
    override fun onStart() {
        // Delegates entirely to the coordinator and logs no analytics event.
        coordinator.openHome()
    }

    override fun onStop() {
        analytics.logRecommendedWorkoutsInfoTapped()
        // The router is read from the coordinator on each call rather than kept, and it supplies
        // both the Context for the resource lookup and the navigator.
        val router = coordinator.router
        openDeepLink(
            router.navigator,
            Uri.parse(formatDeepLink(router.context.getString(R.string.deep_link_profile), "RECOMMENDED_WORKOUTS_INFO")),
        )
    }

    override fun onPause() {
        analytics.logScreenView()
        val router = coordinator.router
        openDeepLink(
            router.navigator,
            Uri.parse(router.context.getString(R.string.deep_link_trainings_recommendations_info)),
        )
    }

    override fun onResume() {
        analytics.logRecommendedWorkoutsInfo()
        val router = coordinator.router
        openDeepLink(
            router.navigator,
            Uri.parse(formatDeepLink(router.context.getString(R.string.deep_link_profile_limitations), "RECOVERY_INFO")),
        )
    }

    override fun applySettings(trainingState: TrainingsState) {
        analytics.logDetailsEvent(trainingState.toCollectionDetailsSource())
        val router = coordinator.router
        // Unlike the other callbacks, this one passes the value as a format argument to getString
        // and sends the resulting string to navigateToDeepLink without parsing it into a Uri.
        navigateToDeepLink(
            router.navigator,
            router.context.getString(R.string.deep_link_support, "TRAININGS_SUPPORT"),
        )
    }

    override fun reportAccess(
        total: Int,
        completed: Int,
        accessSource: HealthConnectAccessSource,
    ) {
        // Progress is a truncated percentage, so 3 of 4 gives 75 and 2 of 3 gives 66. With a total
        // of 0 the division yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        analytics.logHealthConnectAccess(
            numRecommended = total,
            numRecommendedDone = completed,
            progress = (completed.toDouble() / total * 100).toInt(),
            accessSource = accessSource,
        )
    }

    override suspend fun loadSoundPack(loadState: LoadState) {
        // When the load state is not a low-progress state, nothing is dispatched.
        if (loadState.isLowProgressState()) {
            actionDispatcher.dispatch(
                action = StartOnboardingAction(
                    source = SyroNorSource.Workouts,
                )
            )
        }
    }

    override fun reportSource(accessSource: HealthConnectAccessSource) {
        analytics.logHealthConnectAccessNone(accessSource = accessSource)
    }

    override suspend fun requestPermission() {
        // runCatching catches any exception from the use case, so a failure is only logged.
        runCatching {
            clearLocalizedTrainingsDataUseCase()
        }.onFailure { tr ->
            Logger2.e(tr, "Failed to clear localized trainings data")
        }
        // Dispatched whether the clearing succeeded or failed.
        actionDispatcher.dispatch(
            action = CacheAction.TrainingsDataClearedAction,
        )
    }
}
