package app.scale

import app.scale.action.ConsentAction
import app.scale.action.ScaleDataAction
import app.scale.action.ScaleConnectionState as ScaleSearchAction

/**
 * Keeps GlobalState.scaleState in step with what the scale feature reports: the search and
 * connection statuses that ScaleStoreFeature dispatches from the scale's flows, the measurements
 * read from the local store, the setup mode and the activation source. A failed search ends the
 * search. The deactivation's reset clears the whole slice, measurements included. Commands and
 * tracking actions leave it as it is.
 */
object ScaleReducer : (ScaleState, ConsentAction) -> ScaleState {

    override fun invoke(state: ScaleState, action: ConsentAction): ScaleState = when (action) {
        is ScaleSearchAction.Searching -> state.copy(searchingState = ScaleSearchingState.Searching)
        is ScaleSearchAction.SearchStopped,
        is ScaleSearchAction.SearchingError -> state.copy(searchingState = ScaleSearchingState.Idle)

        is ScaleSearchAction.Connecting -> state.copy(connectionState = ScaleConnectionState.Connecting)
        is ScaleSearchAction.Connected -> state.copy(connectionState = ScaleConnectionState.Connected(action.scaleBleDevice))
        is ScaleSearchAction.Disconnected -> state.copy(connectionState = ScaleConnectionState.Disconnected)

        is ScaleSearchAction.MeasurementsReceived ->
            state.copy(scaleMeasurementsState = ScaleMeasurementsState.Loaded(action.scaleMeasurementsData))

        is ScaleDataAction.SetScaleAction.SetDefault -> state.copy(onboardingFlow = ScanMode.Default)
        is ScaleDataAction.SetScaleAction.SetQrCode -> state.copy(onboardingFlow = ScanMode.QrCode(action.inProgress))
        is ScaleDataAction.UpdateActivationPlace -> state.copy(activationSource = action.activationPlace)

        is ScaleDataAction.ResetScaleWithHistoryDataClean -> ScaleState()
        else -> state
    }
}
