package app.premiumanalytics

import app.measurement.AdvParser
import app.measurement.HeightUnit
import app.measurement.WeightUnit2
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.ScreenName
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource

/** The unit family as the measurement system tap reports it: "metric" for kg and cm, else "imperial". */
fun AdvParser.toMeasurementSystemParam(): String = when (this) {
    WeightUnit2.Kilograms, HeightUnit.Centimeters -> "metric"
    else -> "imperial"
}

/** Where the coach profile was opened from, as the coach select tap reports it ("avatar", "deep_link"...). */
fun CoachChatProfileSource.toCoachSourceParam(): String = name.lowercase()

/** The measurement update step's screen, named as the other update events name it ("meas_update_hips"). */
fun ScreenName.toScreenNameParam(): String = when (this) {
    ScreenName.UPDATE_WEIGHT -> "meas_update_weight"
    ScreenName.UPDATE_CHEST -> "meas_update_chest"
    ScreenName.UPDATE_WAIST -> "meas_update_waist"
    ScreenName.UPDATE_HIPS -> "meas_update_hips"
}
