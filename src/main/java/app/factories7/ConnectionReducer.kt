/*
 * Folds connection actions into FitnessTrackerState. Connect and reconnect requests record the
 * device as Available and move to Connecting. Transport updates in ConnectionState2 are translated
 * into FitnessTrackerConnectionState, and errors end in Disconnected with reason Error. The
 * previous connection state matters in two places, the Disconnect guard and the choice of
 * disconnect reason, so the order in which actions arrive shapes the result. This function only
 * computes the new state; the repository work for the same actions is registered in
 * FitnessTrackerFeature.
 */
package app.factories7

import app.bracelets.connection.ConnectionState2
import app.factories7.DeviceState.Available
import com.jalvivo.obvibex.reduxcore.fitnesstracker.FitnessTrackerDisconnectReason

object ConnectionReducer : (FitnessTrackerState, ConnectionAction) -> FitnessTrackerState {
    override fun invoke(state: FitnessTrackerState, action: ConnectionAction): FitnessTrackerState = reduce(state, action)

    @JvmStatic
    fun reduce(
        state: FitnessTrackerState,
        action: ConnectionAction
    ): FitnessTrackerState {
        // The when covers a sealed interface and has no else branch, so adding a ConnectionAction
        // forces a new branch here.
        return when (action) {
            is ConnectionAction.Connect -> {
                state.copy(
                    deviceState = Available(action.device),
                    connectionState = FitnessTrackerConnectionState.Connecting
                )
            }

            is ConnectionAction.Disconnect -> {
                // A Disconnect is acted on only while Connected or Connecting. For example,
                // Connected becomes Disconnecting, while Disconnected(Error) stays as it is, so a
                // repeated request does not reset the state.
                with(state.connectionState) {
                    if (this is FitnessTrackerConnectionState.Connected || this is FitnessTrackerConnectionState.Connecting) {
                        state.copy(
                            connectionState = FitnessTrackerConnectionState.Disconnecting
                        )
                    } else {
                        // Returns the same state instance rather than a copy.
                        state
                    }
                }
            }

            is ConnectionAction.Reconnect -> {
                // Gives the same state as Connect. The two differ only in which repository call
                // FitnessTrackerFeature makes for them, reconnect here and connect there.
                state.copy(
                    deviceState = Available(action.device),
                    connectionState = FitnessTrackerConnectionState.Connecting,
                )
            }

            is ConnectionAction.ConnectionStateChanged -> {
                state.copy(
                    connectionState =
                        when (action.status) {
                            ConnectionState2.Connecting -> {
                                FitnessTrackerConnectionState.Connecting
                            }

                            is ConnectionState2.Initializing -> {
                                // Initializing keeps whatever phase was already stored, so the
                                // store reports Connected only once the link reaches Ready.
                                state.connectionState
                            }

                            is ConnectionState2.Ready -> {
                                FitnessTrackerConnectionState.Connected
                            }

                            is ConnectionState2.Disconnecting -> {
                                FitnessTrackerConnectionState.Disconnecting
                            }

                            is ConnectionState2.Disconnected -> {
                                // The reason is read from the state before this update. A drop
                                // while Disconnecting, or one flagged isRequestedByUser, counts as
                                // UserRequested. A drop while still Connecting counts as Timeout,
                                // and anything else, such as a drop from Connected, counts as
                                // Error. For example, Connecting plus Disconnected with
                                // isRequestedByUser false gives Disconnected(Timeout).
                                val disconnectReason =
                                    if (state.connectionState is FitnessTrackerConnectionState.Disconnecting || action.status.isRequestedByUser) {
                                        FitnessTrackerDisconnectReason.UserRequested
                                    } else if (state.connectionState is FitnessTrackerConnectionState.Connecting) {
                                        FitnessTrackerDisconnectReason.Timeout
                                    } else {
                                        FitnessTrackerDisconnectReason.Error
                                    }

                                FitnessTrackerConnectionState.Disconnected(disconnectReason)
                            }
                        },
                )
            }

            // ConnectionError and DisconnectError both end in Disconnected(Error) whatever the
            // current phase, so a failed disconnect is reported the same way as a failed connect.
            ConnectionAction.ConnectionError -> {
                state.copy(
                    connectionState = FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.Error)
                )
            }

            ConnectionAction.DisconnectError -> {
                state.copy(
                    connectionState = FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.Error)
                )
            }

            // Only the feature's side effect answers it (the repository decides on reconnecting).
            ConnectionAction.ReconnectRequested -> state
        }
    }
}
