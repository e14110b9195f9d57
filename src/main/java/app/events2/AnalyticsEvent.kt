package app.events2

/**
 * The user's recent activity that the Intercom middleware sends on to Intercom
 * (IntercomManager.trackRecentEvents), wrapped in SendRecentIntercomEvent. TrackNoData stands for
 * a band event with no data that day, named by the event it replaces.
 */
sealed class AnalyticsEvent {
    data class TrackFood(val calories: Int, val title: String, val mealTime: String) : AnalyticsEvent()

    data class TrackWorkout(val title: String, val duration: String) : AnalyticsEvent()

    data class TrackHeartRate(val min: Int, val max: Int, val average: Int) : AnalyticsEvent()

    data class TrackSleep(val totalSleepSpent: String) : AnalyticsEvent()

    data class TrackNoData(val name: String) : AnalyticsEvent()

    /** A scale measurement: Full when fat, muscle, visceral fat and water were all measured. */
    sealed class ScaleWeightEvent : AnalyticsEvent() {
        sealed class Data : ScaleWeightEvent() {
            data class Full(
                val userWeightRate: String,
                val userBMI: Float,
                val userFatRate: String,
                val userMuscleRate: String,
                val userVisceralRate: Int,
                val userWaterRate: String,
                val userMeasurementDate: String,
            ) : Data()

            data class Partial(
                val userWeightRate: String,
                val userBMI: Float,
                val userMeasurementDate: String,
            ) : Data()
        }
    }
}
