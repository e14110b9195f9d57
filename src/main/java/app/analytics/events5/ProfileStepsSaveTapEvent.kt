/*
 * Records saving a steps value on band_steps_stat, with steps and delta passed as strings; the
 * class writes by hand the equals, hashCode and toString that a data class would generate.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class ProfileStepsSaveTapEvent(
    val steps: String,
    val delta: String,
) : AnalyticsEvent(
    category = "band",
    name = "profile_steps_save_tap",
    params = mapOf(
        "screen_name" to "band_steps_stat",
        "steps" to steps,
        "delta" to delta,
    ),
) {
    val screenName: String = "band_steps_stat"

    override fun tags(): List<String> = emptyList()

    /**
     * Two instances are equal when steps and delta match, since screenName holds the same literal
     * in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileStepsSaveTapEvent) return false
        return screenName == other.screenName && steps == other.steps && delta == other.delta
    }

    /**
     * Combines the three hashes with multiplier 31, so it stays consistent with equals.
     */
    override fun hashCode(): Int = (screenName.hashCode() * 31 + steps.hashCode()) * 31 + delta.hashCode()

    override fun toString(): String =
        "ProfileStepsSaveTapEvent(screenName=$screenName, steps=$steps, delta=$delta)"
}
