/*
 * Represents a queued change to an existing subscription, keeping every field as a named property
 * of the base Operation instead of a Kotlin field. The secondary constructor fills those
 * properties, and afterwards only translateIds rewrites the two ids. The comparison keys match
 * this operation against others for the same user or the same subscription. canStartExecute holds
 * it back while either id is local.
 */
package app.subscription.operations

import com.onesignal.core.internal.operations.GroupComparisonType
import com.onesignal.core.internal.operations.Operation
import com.onesignal.user.internal.subscriptions.SubscriptionStatus
import com.onesignal.user.internal.subscriptions.SubscriptionType

/**
 * Update an existing subscription.
 */
internal class UpdateSubscriptionOperation() : Operation("update-subscription") {

    /**
     * Fills each property through its private setter; no other member sets appId, type, enabled,
     * address or status.
     */
    constructor(
        appId: String,
        onesignalId: String,
        subscriptionId: String,
        type: SubscriptionType,
        enabled: Boolean,
        address: String,
        status: SubscriptionStatus,
    ) : this() {
        this.appId = appId
        this.onesignalId = onesignalId
        this.subscriptionId = subscriptionId
        this.type = type
        this.enabled = enabled
        this.address = address
        this.status = status
    }

    var address: String
        get() = getStringProperty("address")
        private set(value) {
            setStringProperty("address", value)
        }

    var appId: String
        get() = getStringProperty("appId")
        private set(value) {
            setStringProperty("appId", value)
        }

    var enabled: Boolean
        get() = getBooleanProperty("enabled")
        private set(value) {
            setBooleanProperty("enabled", value)
        }

    var onesignalId: String
        get() = getStringProperty("onesignalId")
        private set(value) {
            setStringProperty("onesignalId", value)
        }

    // Stored as its name; older entries may still hold the enum itself.
    var status: SubscriptionStatus
        get() {
            // A missing value becomes null here and then fails the cast below with an exception.
            // An unrecognized name makes valueOf throw IllegalArgumentException.
            val value = getOptAnyProperty("status")
            val status = when (value) {
                null -> null
                is SubscriptionStatus -> value
                is String -> SubscriptionStatus.valueOf(value)
                else -> value as SubscriptionStatus
            }
            return status as SubscriptionStatus
        }
        private set(value) {
            // Writes value.toString(), which the getter reads back with valueOf; the type setter
            // follows the same round trip.
            setOptAnyProperty("status", value.toString(), "NORMAL", false)
        }

    var subscriptionId: String
        get() = getStringProperty("subscriptionId")
        private set(value) {
            setStringProperty("subscriptionId", value)
        }

    // Stored as its name; older entries may still hold the enum itself.
    var type: SubscriptionType
        get() {
            val value = getOptAnyProperty("type")
            val type = when (value) {
                null -> null
                is SubscriptionType -> value
                is String -> SubscriptionType.valueOf(value)
                else -> value as SubscriptionType
            }
            return type as SubscriptionType
        }
        private set(value) {
            setOptAnyProperty("type", value.toString(), "NORMAL", false)
        }

    override val groupComparisonType: GroupComparisonType = GroupComparisonType.ALTER

    override val createComparisonKey: String
        get() = appId + ".User." + onesignalId

    /**
     * With appId "a", onesignalId "u" and subscriptionId "s", the create key is "a.User.u" and
     * this key is "a.User.u.Subscription.s", which narrows the match to one subscription inside
     * that user.
     */
    override val modifyComparisonKey: String
        get() = appId + ".User." + onesignalId + ".Subscription." + subscriptionId

    override val canStartExecute: Boolean
        get() {
            // False while either id is local according to IDManager.isLocalId; translateIds is the
            // member that can swap such ids for mapped ones.
            return !com.onesignal.common.IDManager.isLocalId(onesignalId) &&
                !com.onesignal.common.IDManager.isLocalId(subscriptionId)
        }

    override val applyToRecordId: String
        get() = subscriptionId

    override fun translateIds(map: Map<String, String>) {
        // Each id is looked up on its own, so a map holding only one of them leaves the other
        // unchanged. Because the values are non-null Strings, containsKey means !! finds a value.
        if (map.containsKey(onesignalId)) {
            onesignalId = map[onesignalId]!!
        }
        if (map.containsKey(subscriptionId)) {
            subscriptionId = map[subscriptionId]!!
        }
    }
}
