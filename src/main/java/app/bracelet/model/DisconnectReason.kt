/*
 * Reasons a band connection ended; only a failed connection carries data, a numeric code and a
 * reason text.
 */
package app.bracelet.model

sealed class DisconnectReason {
    data object FirmwareUpdate : DisconnectReason()

    data class FailedToConnect(val code: Int, val reason: String) : DisconnectReason()

    data object LostConnection : DisconnectReason()

    data object DisconnectedByUser : DisconnectReason()

    data object WasNotConnectYet : DisconnectReason()
}
