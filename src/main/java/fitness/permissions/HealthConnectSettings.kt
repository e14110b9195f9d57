package fitness.permissions

/**
 * The Health Connect settings the heart rate middleware reads beside the permissions: whether
 * Health Connect is connected (remote deletion reaches it) and enabled (it can supply the data).
 */
data class HealthConnectSettings(
    val connected: Boolean = false,
    val enabled: Boolean = false,
)
