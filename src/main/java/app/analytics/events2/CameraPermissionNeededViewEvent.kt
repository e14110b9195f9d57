/*
 * Holds one shared "camera_permission_needed_view" event whose screen_name is always "dish_search"
 * and whose tags are empty.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

class CameraPermissionNeededViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params){
    override fun tags(): List<String> = listOf()
    companion object{
        // @JvmField lets Java read INSTANCE as a static field rather than through a companion
        // getter.
        @JvmField
        val INSTANCE: CameraPermissionNeededViewEvent = CameraPermissionNeededViewEvent("general","camera_permission_needed_view", mapOf("screen_name" to "dish_search"))
    }
}
