/*
 * Maps the short-profile flag to the screen name sent in analytics events.
 */
package app.di2

fun getProfileSource(isShortProfile: Boolean): String = if (isShortProfile) {
    "profile_details_short"
} else {
    "profile_details"
}
