/*
 * Handles recovery actions from the workout recommendation screen. Tap handlers log analytics, and
 * one also opens the profile recovery info screen. A stored "popup viewed" flag controls the
 * recovery info popup: recoveryContentViewed reads it and recoveryPopupViewed sets it, both on the
 * IO dispatcher.
 */
package app.injection3

import app.analytics.payload.WorkoutAnalytics
import app.factories3.UiEffectDispatcher
import app.trainings.PopupEvent
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.recommendation.WorkoutRecommendationStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trainings.storage.RecoveryDataStore

internal class RecoveryMiddlewareImpl(
    private val coordinator: TrainingDeepLinkNavigator,
    private val analytics: WorkoutAnalytics,
    private val recoveryDataStore: RecoveryDataStore,
    private val uiEffectDispatcher: UiEffectDispatcher,
) : WorkoutRecommendationStore {

    /**
     * Records only the "got it" tap and leaves the stored popup flag unchanged.
     */
    override fun clear() {
        analytics.recoveryGotItTap()
    }

    override suspend fun recoveryContentViewed() {
        // The popup is shown only until it has been marked as viewed
        val shouldShowRecoveryPopup = withContext(Dispatchers.IO) {
            // Negated so that a flag still reading false gives true and triggers the popup.
            !recoveryDataStore.isRecoveryPopupViewed()
        }
        if (shouldShowRecoveryPopup) {
            uiEffectDispatcher.emitEffect(PopupEvent.ShowRecoveryInfoPopup)
        }
    }

    override suspend fun recoveryPopupViewed() {
        withContext(Dispatchers.IO) {
            // Until this runs, every recoveryContentViewed call emits the popup again.
            recoveryDataStore.setRecoveryPopupViewed()
        }
    }

    override fun reset() {
        analytics.recommendedWorkoutsInfoTap()
        coordinator.openProfileRecoveryInfo()
    }
}
