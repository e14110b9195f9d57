/*
 * Provides one shared "recommended_workouts_info_tap" event for the trainings list. Its properties
 * are fixed, so the companion instance can be reused.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class RecommendedWorkoutsInfoTapEvent(category: String,
                                           name: String,
                                           properties: Map<String, String>) : AnalyticsEvent(category, name, properties){

    companion object{
     /**
      * Created once when the companion is first accessed, with screen_name as its only property.
      */
     val recommendedWorkoutsInfoTap = RecommendedWorkoutsInfoTapEvent("trainings",
                         "recommended_workouts_info_tap",
                         mapOf( "screen_name" to "trainings_list"))
    }
    override fun tags(): List<String> = emptyList()
}
