/*
 * Provides one shared "recovery_got_it_tap" event for the trainings list, built with fixed
 * properties so a single companion instance can be reused.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class RecoveryGotItTapEvent(category: String,
                            name: String,
                            properties: Map<String, String>) : AnalyticsEvent(category, name, properties){

    companion object{
     /**
      * Its property map has just one entry, screen_name.
      */
     val recoveryGotItTap = RecoveryGotItTapEvent("trainings",
                         "recovery_got_it_tap",
                         mapOf( "screen_name" to "trainings_list"))
    }
    override fun tags(): List<String> = emptyList()
}
