/*
 * Keeps the user's profile in step with the rest of the app by turning profile changes into
 * dispatched actions. saveUserUpdate is the shared path: updateUserRequest and updateUserState
 * both end there. It runs the update use case, reports the result, then dispatches band and
 * reminder actions based on which request fields are set. The measurement system is kept in the
 * preferences' isNotificationsEnabled flag. updateMeasurementSystem writes it and
 * syncPendingUserProperties reads it back, so both must agree that true means imperial.
 */
package agreement2

import analytics.bracelet.BandAction2 as BandAction
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import usecase.Result
import app.dalnolor.prefs.DalnoLorPrefs
import app.factories5.SyncUserPropertiesIdentity
import app.factories5.UserPropertiesRepository
import profilesync.MeasurementSystemChanged
import profilesync.ProfileSyncEvent
import profilesync.UserAction
import app.store.effects.ReminderAction
import user.request.UpdateUserRequest
import app.redux.ActionDispatcher
import user.User2
import app.user.usecase.GetUserInfoUseCase

internal class UserProfileMiddleware(
    private val updateUserUseCase: GetUserInfoUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val preferences: DalnoLorPrefs,
) : UserPropertiesRepository {

    override suspend fun syncUserProperties(isAuthorized: Boolean?, identity: SyncUserPropertiesIdentity?) {
        // Only an explicit false counts here, so a null isAuthorized does nothing. A null
        // identity, no connection or no pending request also leaves this a no-op.
        if (isAuthorized == false && identity != null) {
            if (identity.isConnectionAvailable && identity.updateUserRequest != null) {
                actionDispatcher.dispatch(action = ProfileSyncEvent.ExecutePendingUpdates)
            }
        }
    }

    override suspend fun updateMeasurementSystem(measurementSystem: MeasurementSystem) {
        val isImperial = measurementSystem == MeasurementSystem.IMPERIAL
        // Any system other than IMPERIAL is stored as false, which syncPendingUserProperties reads
        // back as METRIC.
        preferences.isNotificationsEnabled = isImperial

        actionDispatcher.dispatch(MeasurementSystemChanged(measurementSystem))
    }

    override suspend fun updateUserRequest(update: UpdateUserRequest) {
        saveUserUpdate(update)
    }

    override suspend fun updateUserState(user: User2) {
        // A default activity is seeded only for onboarded users who have none yet; otherwise
        // nothing is saved.
        if (user.activities.isEmpty() && user.isOnboardingPassed) {
            val activity = when (user.preferredActivityType) {
                PreferredActivityType.FITNESS -> {
                    ActivityType.FITNESS
                }
                PreferredActivityType.GYM -> {
                    ActivityType.GYM
                }
                PreferredActivityType.RUNNING -> {
                    ActivityType.RUNNING
                }
                PreferredActivityType.WALKING -> {
                    ActivityType.WALKING
                }
            }

            // The request carries only the activity list, so saveUserUpdate dispatches no band or
            // reminder action for it.
            val updateRequest = UpdateUserRequest(activities = listOf(activity))

            saveUserUpdate(updateRequest)
        }
    }

    override suspend fun syncPendingUserProperties() {
        val measurementSystem = when (preferences.isNotificationsEnabled) {
            true -> MeasurementSystem.IMPERIAL
            else -> MeasurementSystem.METRIC
        }
        actionDispatcher.dispatch(MeasurementSystemChanged(measurementSystem))
    }

    override suspend fun saveUserUpdate(request: UpdateUserRequest) {
        when (val result = updateUserUseCase(request)) {
            is Result.Success -> {
                actionDispatcher.dispatch(UserAction.UserUpdated(result.value))
            }
            is Result.Failure -> {
                actionDispatcher.dispatch(UserAction.UserUpdateFailed(result.error))
            }
        }

        // body data changed: pass it on to the band
        if (request.currentWeight != null || request.gender != null || request.dateOfBirth != null || request.height != null) {
            // This runs whether the save succeeded or failed, since it checks only the request's
            // fields: a request with just height set still triggers the band update.
            actionDispatcher.dispatch(BandAction.SettingsAction.UpdateBandUserData)
        }

        // A null trackCycle leaves reminders alone; YES enables them conditionally and any other
        // value disables them all.
        request.trackCycle?.let { trackCycle ->
            val action = if (trackCycle == TrackCycle.YES) {
                ReminderAction.EnableAllConditionally
            } else {
                ReminderAction.DisableAll
            }
            actionDispatcher.dispatch(action)
        }
    }
}
