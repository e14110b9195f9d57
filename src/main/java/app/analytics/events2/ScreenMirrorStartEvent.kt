/*
 * Holds one shared "screen_mirror_start" event in category "general" whose screen_name is also
 * "general".
 */
package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * The constructor is public, so other code can still build events with other params.
 */
class ScreenMirrorStartEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params){
    override fun tags(): List<String>  = listOf()
    companion object{

        // Exposed to Java as a static field.
        @JvmField
        val INSTANCE: ScreenMirrorStartEvent = ScreenMirrorStartEvent("general","screen_mirror_start", mapOf("screen_name" to "general"))
    }
}
