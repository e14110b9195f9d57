/*
 * Bundles a user's parts; only userProperties is non-null, so every other part may be absent.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class User(
    val device: Device?,
    val userProperties: UserProperties,
    val statistic: Statistic?,
    val subscription: Subscription?,
    val giftSubscription: GiftSubscription?,
    val facebookUser: FacebookUser?,
    val emailUser: EmailUser?
)
