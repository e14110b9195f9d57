/*
 * Describes the onboarding age step's next tap. Callers pass only the age string, and the public
 * constructor fills in the fixed screen name, so the params map holds screen_name and age.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * screenName stays a data-class property, so it is part of equals, hashCode and toString along
 * with age.
 */
data class OnbAgeNextTapEvent private constructor(
    val screenName: String,
    val age: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(ORIGINAL_SCREEN_NAME_KEY to screenName, AGE_KEY to age)
) {
    // The screen name is fixed for this event; only the age varies.
    constructor(age: String) : this(ORIGINAL_SCREEN_NAME, age)

    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_age_next_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_date_of_birth"

        private const val AGE_KEY = "age"
    }
}
