/*
 * Input for assigning a purchase: challenge IDs, user, merchant, order and key.
 */
package app.di.factories10

data class AssignPurchaseToUserRequest(

        val challengeIds: Set<String>,
        val userId: Long,
        val merchantId: String,
        val orderId: String,
        val key: String
)
