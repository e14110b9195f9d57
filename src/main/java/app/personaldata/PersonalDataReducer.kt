package app.personaldata

import redux.ReduxAction

/**
 * The personal data part of the store: analytics-id collection, the removal flow and the data
 * request, as the personal data middlewares report them.
 */
internal object PersonalDataReducer : (PersonalDataState, ReduxAction) -> PersonalDataState {

    override fun invoke(state: PersonalDataState, action: ReduxAction): PersonalDataState = when (action) {
        // Collection runs while Sending; the middleware reports how the ids went.
        is PersonalDataEvent.CollectAnalyticsData ->
            state.copy(dataCollectionState = AnalyticsSourcesState.AnalyticsSourcesSending)
        is PersonalDataEvent.AnalyticsIdsSentSuccessfully ->
            state.copy(dataCollectionState = AnalyticsSourcesState.AnalyticsSourcesSentCompletely)
        is PersonalDataEvent.AnalyticsIdsNotSent ->
            state.copy(dataCollectionState = AnalyticsSourcesState.AnalyticsSourcesError(action.error))

        // The removal flow: loaded idle, deleting while the payment status is awaited, confirmed
        // once a deletion path is taken, back to idle on a failure and to the start when done.
        is RemovePersonalDataState.RemovePersonalDataLoaded ->
            state.copy(deletionDataState = DeletionFlowState.DeletionState.Idle(action.wasRemovalRequested))
        is RemovePersonalDataState.WaitingPaymentStatus ->
            state.copy(deletionDataState = DeletionFlowState.DeletionState.Deleting(state.deletionRequested()))
        is RemovePersonalDataState.DeleteWebUser, is RemovePersonalDataState.DeleteNonWebUser ->
            state.copy(deletionDataState = DeletionFlowState.DeletionState.DeleteConfirmed(true))
        is RemovePersonalDataState.DataDeletionFailed, is RemovePersonalDataState.DismissRemovePersonalData ->
            state.copy(deletionDataState = DeletionFlowState.DeletionState.Idle(state.deletionRequested()))
        is RemovePersonalDataState.DataDeletionFinished ->
            state.copy(deletionDataState = DeletionFlowState.Initial)

        // The time of the last data request, loaded or just saved.
        is PersonalDataRequestAction.RequestPersonalDataLoaded ->
            state.copy(requestingDataState = PersonalDataLoadState.Loaded(action.loaded))
        is PersonalDataRequestAction.SaveRequestPersonalDataTime ->
            state.copy(requestingDataState = PersonalDataLoadState.Loaded(action.loaded))
        else -> state
    }

    private fun PersonalDataState.deletionRequested(): Boolean =
        (deletionDataState as? DeletionFlowState.DeletionState)?.deletionRequested ?: false
}
