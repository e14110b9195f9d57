/*
 * Holds one purchase record for a subscription and country, with two numeric values; NameAlias
 * annotations give each property's snake_case JSON name.
 */
package com.jalvivo.obvibex.configs.rest.model

import app.json.NameAlias

data class LocalPurchasesResponse(
    @NameAlias("subscription_id") val subscriptionId: String,
    @NameAlias("country") val country: String,
    @NameAlias("purchased_value_to_sum") val purchasedValueToSum: Double,
    @NameAlias("start_trial_value_to_sum") val startTrialValueToSum: Double
)
