package com.jalvivo.obvibex.reduxcore.dalnolor

import app.nordatra.DalnoLorState as DalnoLorFeatureState

/**
 * The period tracker's main reducer over GlobalState.dalnoLorState: the actions that carry a field of that state put it
 * there (DalnoLorReducer takes the cycle-editing DalnoLorAction2 actions). Written from the state's readers:
 * DalnoLorEffectHandler saves the entered parameters (unsyncedParameters) against the loaded profile (ProfilePresent).
 * Any other action returns the state unchanged.
 */
internal object DalnoLorFeatureReducer : (DalnoLorFeatureState, DalnoLorAction) -> DalnoLorFeatureState {

    override fun invoke(state: DalnoLorFeatureState, action: DalnoLorAction): DalnoLorFeatureState = when (action) {
        // The cycle settings' Save: the lengths wait here until the profile update is sent.
        is DalnoLorAction.UpdateProfile -> state.copy(
            unsyncedParameters = PeriodProfile.EditProfile(
                action.profileInfo.cycleLengthDays,
                action.profileInfo.periodLengthDays,
            ),
        )
        is DalnoLorAction.InfoChanged -> state.copy(unsyncedParameters = action.intermediateData)
        is DalnoLorAction.CleanupUnsyncedParameters -> state.copy(unsyncedParameters = null)
        is DalnoLorAction.CycleLoadSuccess -> state.copy(
            dataState = DalnoLorState.ProfilePresent(
                action.periodLengthDays,
                action.cycleLengthDays,
                action.timeline,
                null,
            ),
        )
        is DalnoLorAction.ProfileNeedsToBeCreated -> state.copy(dataState = DalnoLorState.ProfileNeedsToBeCreated)
        is DalnoLorAction.DalnoLorLoadingError -> state.copy(dataState = DalnoLorState.Error(action.errorType))
        is DalnoLorAction.LastVisitDateLoaded -> state.copy(lastVisitDate = action.date)
        is DalnoLorAction.DailyInsightUpdated -> state.copy(dailyInsightData = action.data)
        is DalnoLorAction.RecommendationReadDatesUpdated -> state.copy(recommendationsReadDates = action.dates)
        else -> state
    }
}
