package notifications2

internal interface NotificationLimiter {
    /**
     * given max limit, clear oldest notifications over limit
     */
    suspend fun clearOldestOverLimit(maxLimit: Int)

    /**
     * Shared fixed cap of 49, the same value for every caller.
     */
    object NotificationLimits {
        val maxNumberOfNotifications: Int = 49
    }
}
