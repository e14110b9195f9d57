package reconnection

/**
 * What set off a band reconnection: the foreground service or the app itself.
 */
sealed class ReconnectionTrigger {
    data object ForegroundService : ReconnectionTrigger()
    data object App : ReconnectionTrigger()
}
