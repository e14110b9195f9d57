/*
 * Starts bracelet setup when a SetupMode action arrives. It combines the consents state and user
 * mode from global state with the permission flags, settings flags, payload and welcome-screen
 * source carried on the action.
 */
package app.effects2

import redux.ReduxAction
import actions.BraceletsSetupAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import user.isB2bMode

internal class BandSaveEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<BraceletsSetupAction.SetupMode, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsSetupAction.SetupMode, output: GlobalState) {
        (action as BraceletsSetupAction.SetupMode).let {
            (output as GlobalState).run {
                // The four location and Bluetooth flags are the values recorded on the action when
                // setup began. B2B mode is not stored; it is derived from userState.isPendingState
                // through isB2bMode.
                feature.braceletsMiddleware.startSetup(
                    consentsState = consentsState,
                    isLocationPermissionGrantedOnStart = action.locationGranted,
                    isLocationSettingsEnabledOnStart = action.locationSettingsEnabled,
                    isBluetoothPermissionGrantedOnStart = action.bluetoothGranted,
                    isBluetoothSettingsEnabledOnStart = action.bluetoothEnabled,
                    payload = action.payload,
                    isB2bMode = isB2bMode(userState.isPendingState),
                    welcomeScreenSource = action.welcomeScreenSource
                )
            }
        }
    }
}
