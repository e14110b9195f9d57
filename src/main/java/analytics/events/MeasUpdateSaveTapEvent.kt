/*
 * Builds the analytics record for saving updated body measurements. Weight, chest, waist and hips
 * strings are placed in params under a fixed screen name. equals, hashCode and toString work over
 * those four strings.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * No parsing or unit handling happens here; the values are recorded exactly as the caller passed
 * them.
 */
class MeasUpdateSaveTapEvent(
    val currentWeight: String,
    val chest: String,
    val waist: String,
    val hips: String
) : AnalyticsEvent(
    category = "for_me",
    name = "meas_update_save_tap",
    params = mapOf(
        "screen_name" to "meas_update_hips",
        "current_weight" to currentWeight,
        "chest" to chest,
        "waist" to waist,
        "hips" to hips
    )
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is MeasUpdateSaveTapEvent) return false

        if (this.currentWeight != other.currentWeight) return false;
        if (this.chest != other.chest) return false;
        if (this.waist != other.waist) return false;
        if (this.hips != other.hips) return false;

        return true
    }

    /**
     * e.g. four values of "1" (49 each) give 31*49+49 = 1568, then 48657, then 1508416.
     */
    override fun hashCode(): Int{
        var result = currentWeight.hashCode()
        result = 31 * result + chest.hashCode()
        result = 31 * result + waist.hashCode()
        result = 31 * result + hips.hashCode()

        return result
    }

    override fun toString(): String {
        return "MeasUpdateSaveTapEvent(" +
                "currentWeight=$currentWeight, " +
                "chest=$chest, " +
                "waist=$waist, " +
                "hips=$hips)"
    }


}
