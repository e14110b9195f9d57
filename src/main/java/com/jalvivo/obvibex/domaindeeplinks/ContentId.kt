/*
 * Keys that name content identifiers passed with deep links, such as subscription, workout or chat
 * ids.
 */
package com.jalvivo.obvibex.domaindeeplinks

enum class ContentId(val key: String) {
    SUBSCRIPTION_ID("subscriptionId"),
    CHALLENGE_ID("challengeId"),
    COLLECTION_ID("collectionId"),
    DIET_ID("dietId"),
    WORKOUT_ID("workoutId"),
    TRAINING_TYPE("trainingType"),
    PREFILLED_PROMO_CODE("prefilledPromoCode"),
    CHAT_ID("chatId")
}
