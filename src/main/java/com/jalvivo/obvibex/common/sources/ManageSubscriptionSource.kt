/*
 * Enumerates two subscription-management entry points, each tagged with a screen name string.
 */
package com.jalvivo.obvibex.common.sources

enum class ManageSubscriptionSource(val screenName: String) {
    PROFILE("profile_profile_screen"),
    PROFILE_HELP("profile_contact_support");
}
