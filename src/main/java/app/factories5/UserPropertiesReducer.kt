/*
 * A pure reducer for the user properties LoadState that turns user actions and profile sync events
 * into a new LoadState without side effects. UserAvailable and UserUpdated replace the state with
 * a fresh Loaded value. UpdateUser merges request fields into the loaded user and marks it
 * Syncing. The pending-update events build up or clear a field-by-field merged request inside
 * Loaded. The other branches leave non-Loaded states unchanged, so edits that arrive before a user
 * loads are dropped, and sending the pending request is left to handlers such as
 * UpdateUserRequestEffect.
 */
package app.factories5

import profilesync.LoadState
import profilesync.PendingUpdatesState
import profilesync.ProfileSyncEvent
import profilesync.ProfileSyncStatus
import profilesync.UserAction
import user.request.UpdateUserRequest

/**
 * Implementing the function type lets the object be passed wherever a (LoadState, UserAction) ->
 * LoadState is expected, and invoke only delegates to reduce.
 */
object UserPropertiesReducer : (LoadState, UserAction) -> LoadState {
    override fun invoke(state: LoadState, action: UserAction): LoadState = reduce(state, action)

    /**
     * Each branch builds a new value through a constructor or copy, or returns the same state
     * instance to mean no change.
     */
    fun reduce(state: LoadState, action: UserAction): LoadState {
        // InvalidateUser only moves Initial to NotAvailable, so a user that is already Loaded
        // stays Loaded and NotAvailable stays as it is.
        return when (action) {
            is UserAction.InvalidateUser -> when (state) {
                is LoadState.Initial -> LoadState.NotAvailable
                else -> state
            }

            is UserAction.UserAvailable -> LoadState.Loaded(
                user = action.user,
                syncStatus = if (action.user.isOnboardingPassed) {
                    // A user who has passed onboarding is taken as already synced:
                    // isOnboardingPassed true gives SyncedWithServer and false gives NeedsToSync.
                    // The new Loaded replaces any prior state, and its pending update comes from
                    // the constructor default, not from the old state.
                    ProfileSyncStatus.SyncedWithServer
                } else {
                    ProfileSyncStatus.NeedsToSync
                },
            )

            is UserAction.UpdateUser -> when (state) {
                is LoadState.Loaded -> {
                    // UpdateUser applies only to a Loaded state. A non-null request field
                    // overrides the user's value and a null one keeps it, so a request cannot set
                    // a field back to null this way.
                    val updateRequest = action.updateRequest
                    val user = state.user
                    // For example, a request whose only non-null field is fullName gives a user
                    // that matches the old one except for fullName and workoutPlace.
                    val updatedUser = user.copy(
                        isOnboardingPassed = updateRequest.isOnboardingPassed
                            ?: user.isOnboardingPassed,
                        fullName = updateRequest.fullName
                            ?: user.fullName,
                        gender = updateRequest.gender
                            ?: user.gender,
                        mainGoal = updateRequest.mainGoal
                            ?: user.mainGoal,
                        preferredActivityType = updateRequest.preferredActivityType
                            ?: user.preferredActivityType,
                        activities = updateRequest.activities
                            ?: user.activities,
                        trackCycle = updateRequest.trackCycle
                            ?: user.trackCycle,
                        fitnessLevel = updateRequest.fitnessLevel
                            ?: user.fitnessLevel,
                        jalviVel = updateRequest.jalviVel
                            ?: user.jalviVel,
                        dormeVia = updateRequest.dormeVia
                            ?: user.dormeVia,
                        allergens = updateRequest.allergens
                            ?: user.allergens,
                        pelviRo = updateRequest.pelviRo
                            ?: user.pelviRo,
                        currentWeight = updateRequest.currentWeight
                            ?: user.currentWeight,
                        targetWeight = updateRequest.targetWeight
                            ?: user.targetWeight,
                        height = updateRequest.height
                            ?: user.height,
                        dietTypeId = updateRequest.dietTypeId
                            ?: user.dietTypeId,
                        mealFrequency = updateRequest.mealFrequency
                            ?: user.mealFrequency,
                        targetStepsCount = updateRequest.targetStepsCount
                            ?: user.targetStepsCount,
                        dateOfBirth = updateRequest.dateOfBirth
                            ?: user.dateOfBirth,
                        // Not carried over to the updated user
                        workoutPlace = null,
                        userPic = updateRequest.userPic
                            ?: user.userPic,
                    )
                    // The user is marked Syncing before any server reply, and UserUpdated or
                    // UserUpdateFailed later moves it on. The pending update is not passed here,
                    // so it takes the constructor default.
                    LoadState.Loaded(
                        user = updatedUser,
                        syncStatus = ProfileSyncStatus.Syncing,
                    )
                }
                else -> state
            }

            // Merges the new update into an already pending one, field by field
            is ProfileSyncEvent.AddPendingUpdate -> when (state) {
                is LoadState.Loaded -> when (val pending = state.pendingUserPropertiesUpdate) {
                    is PendingUpdatesState.Empty -> state.copy(
                        pendingUserPropertiesUpdate = PendingUpdatesState.Pending(
                            request = action.updateRequest,
                            localFields = action.localFields,
                        )
                    )
                    is PendingUpdatesState.Pending -> {
                        val pendingRequest = pending.request
                        val updateRequest = action.updateRequest
                        // The newer action wins field by field and falls back to the pending
                        // value, while an Empty slot simply takes the action's values. For
                        // example, pending fullName A with height 170, plus a new update with only
                        // height 180, gives fullName A and height 180. A field that is null on
                        // both sides stays null.
                        val mergedRequest = UpdateUserRequest(
                            isOnboardingPassed = updateRequest.isOnboardingPassed
                                ?: pendingRequest.isOnboardingPassed,
                            fullName = updateRequest.fullName
                                ?: pendingRequest.fullName,
                            gender = updateRequest.gender
                                ?: pendingRequest.gender,
                            mainGoal = updateRequest.mainGoal
                                ?: pendingRequest.mainGoal,
                            preferredActivityType = updateRequest.preferredActivityType
                                ?: pendingRequest.preferredActivityType,
                            activities = updateRequest.activities
                                ?: pendingRequest.activities,
                            trackCycle = updateRequest.trackCycle
                                ?: pendingRequest.trackCycle,
                            fitnessLevel = updateRequest.fitnessLevel
                                ?: pendingRequest.fitnessLevel,
                            jalviVel = updateRequest.jalviVel
                                ?: pendingRequest.jalviVel,
                            dormeVia = updateRequest.dormeVia
                                ?: pendingRequest.dormeVia,
                            dateOfBirth = updateRequest.dateOfBirth
                                ?: pendingRequest.dateOfBirth,
                            height = updateRequest.height
                                ?: pendingRequest.height,
                            pelviRo = updateRequest.pelviRo
                                ?: pendingRequest.pelviRo,
                            targetWeight = updateRequest.targetWeight
                                ?: pendingRequest.targetWeight,
                            currentWeight = updateRequest.currentWeight
                                ?: pendingRequest.currentWeight,
                            userPic = updateRequest.userPic
                                ?: pendingRequest.userPic,
                            targetStepsCount = updateRequest.targetStepsCount
                                ?: pendingRequest.targetStepsCount,
                            allergens = updateRequest.allergens
                                ?: pendingRequest.allergens,
                            dietTypeId = updateRequest.dietTypeId
                                ?: pendingRequest.dietTypeId,
                            mealFrequency = updateRequest.mealFrequency
                                ?: pendingRequest.mealFrequency,
                        )
                        // Local fields follow the same newer-wins rule and are stored in the
                        // pending state next to the request, not inside it.
                        val pendingLocalFields = pending.localFields
                        val localFields = action.localFields
                        val mergedLocalFields = PendingUpdatesState.LocalFields(
                            isGeneralProstheticsSelected = localFields.isGeneralProstheticsSelected
                                ?: pendingLocalFields.isGeneralProstheticsSelected,
                            isGeneralRecoverySelected = localFields.isGeneralRecoverySelected
                                ?: pendingLocalFields.isGeneralRecoverySelected,
                            limitationChangeSource = localFields.limitationChangeSource
                                ?: pendingLocalFields.limitationChangeSource,
                        )
                        // Only the pending slot is replaced, and copy keeps the user and
                        // syncStatus. ClearPendingUpdates below resets the slot to Empty, again
                        // only for a Loaded state.
                        state.copy(
                            pendingUserPropertiesUpdate = PendingUpdatesState.Pending(
                                request = mergedRequest,
                                localFields = mergedLocalFields,
                            )
                        )
                    }
                }
                else -> state
            }

            is ProfileSyncEvent.ClearPendingUpdates -> when (state) {
                is LoadState.Loaded -> state.copy(
                    pendingUserPropertiesUpdate = PendingUpdatesState.Empty
                )
                else -> state
            }

            is ProfileSyncEvent.ExecutePendingUpdates -> {
                // The state stays as it is, so the pending request survives until
                // ClearPendingUpdates. UserUpdated below installs the server's user as
                // SyncedWithServer from any state. UserUpdateFailed only marks a Loaded state
                // FailedToSync with the error and keeps its user.
                state
            }

            is UserAction.UserUpdated -> LoadState.Loaded(
                user = action.user,
                syncStatus = ProfileSyncStatus.SyncedWithServer,
            )

            is UserAction.UserUpdateFailed -> when (state) {
                is LoadState.Loaded -> state.copy(syncStatus = ProfileSyncStatus.FailedToSync(action.error))
                else -> state
            }

            else -> state
        }
    }
}
