/*
 * Sealed set of bracelet states: SDK ready, connection changes, typed errors, and firmware update
 * progress and completion.
 */
package app.band

sealed class BandState {

    data object SdkInitialized : BandState()

    data object BandConnected : BandState()

    data object BandDisconnected : BandState()

    data class Error(val type: Int, val code: Int) : BandState()

    data class UpdateProgressChanged(val progress: Int) : BandState()

    data object OtaProcedureSuccess : BandState()
}
