package com.jalvivo.obvibex.domain.core.utils.policy

/**
 * The key a legal text's link reports for a policy: its name in lower case ("privacy_policy",
 * "terms_of_use", "subscription_terms", as the promo code offer's legal footer keys them). Written
 * from that caller alone.
 */
val PolicyType.alias: String get() = name.lowercase()
