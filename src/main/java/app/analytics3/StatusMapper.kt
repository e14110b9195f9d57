package app.analytics3

/**
 * The subscription status reported for the user: active wins over expired; neither is "none".
 */
internal class StatusMapper {
    enum class SubscriptionStatus(val value: String) {
        ACTIVE("active"),
        EXPIRED("expired"),
        NONE("none"),
    }

    operator fun invoke(isActive: Boolean, isExpired: Boolean): SubscriptionStatus = when {
        isActive -> SubscriptionStatus.ACTIVE
        isExpired -> SubscriptionStatus.EXPIRED
        else -> SubscriptionStatus.NONE
    }
}
