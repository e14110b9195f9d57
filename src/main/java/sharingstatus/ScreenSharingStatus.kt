package sharingstatus

/** The screen sharing's status (written from its caller, the loaded workout preview, which offers sharing when it is [Available]). */
sealed interface ScreenSharingStatus {
    data object Available : ScreenSharingStatus
    data object Unavailable : ScreenSharingStatus
}
