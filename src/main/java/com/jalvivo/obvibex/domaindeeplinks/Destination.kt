/*
 * Lists deep-link destinations by their path string. Each entry may also list alias strings.
 * matches() reports whether an incoming string names that entry.
 */
package com.jalvivo.obvibex.domaindeeplinks

@Suppress("MagicNumber")
enum class Destination(
    val destination: String,
    private vararg val destinationAlias: String
) {
    /**
     * Entries given only a destination have an empty alias array, so only that exact string
     * matches them.
     */
    SUBSCRIPTION_SCREEN(destination = "subscription-screen"),
    CHALLENGE(destination = "challenges"),
    TRAININGS(destination = "trainings"),
    COLLECTION_DETAILS(destination = "collection_details"),
    FASTING(destination = "fasting"),
    MEAL_PLAN(destination = "meal-plan"),
    PROGRAM_PREVIEW(destination = "program_preview"),
    WORKOUT_FROM_COLLECTION(destination = "workout_from_collection"),
    WORKOUT_PREVIEW(destination = "workout_preview"),
    BETTER_ME_BAND(destination = "better_me_band"),
    PROMO_CODE(destination = "enter-promo-code"),
    PREMIUM_PACK_PROGRESS(destination = "premium-pack-progress"),
    STATISTICS(destination = "statistics"),
    PROFILE(destination = "profile"),
    REFERRAL(destination = "referral"),
    WELTENEX(destination = "weltenex"),
    COACH_TIPS_SUCCESS(destination = "premium-pack-coach-tips-success"),
    /**
     * This is the only entry with an alias, so both "about-coach" and "aboutcoach" match it.
     */
    ABOUT_COACH(destination = "about-coach", "aboutcoach"),
    INTERCOM(destination = "intercom"),
    PREMIUM_CHAT(destination = "premium-pack-coach"),
    PERIOD_TRACKER(destination = "period-tracker"),
    SUBSCRIPTION_STATUS_UPDATES(destination = "subscription-status-updates"),
    STREAM_PUSH(destination = "stream-push"),
    AI_COMPANION(destination = "ai_companion");

    /**
     * The comparison is exact and case-sensitive. For example, "About-Coach" or "about-coach "
     * matches nothing.
     */
    fun matches(destination: String) =
        this.destination == destination || destinationAlias.contains(destination)
}
