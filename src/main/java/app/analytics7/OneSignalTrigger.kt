/*
 * Builds key/value triggers in which each factory fixes the key and sets the value either from a
 * day number or to the constant "true".
 */
package app.analytics7

data class OneSignalTrigger(
    val key: String,
    val value: String,
) {
    companion object {
        /**
         * The day is stored as its decimal text, so day 3 gives the value "3".
         */
        fun successChallengeDayCheck(day: Int): OneSignalTrigger =
            OneSignalTrigger("success_challenge_day_check_tap", day.toString())
        fun challengeSaleConfirmation(day: Int): OneSignalTrigger =
            OneSignalTrigger("challenge_sale_confirmation_success", day.toString())

        fun onboardingComplete(): OneSignalTrigger = OneSignalTrigger("onboarding_complete", "true")

    }
}
