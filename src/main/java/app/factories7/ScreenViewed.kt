/*
 * Singleton action with no payload, whose toString returns its plain name.
 */
package app.factories7

object ScreenViewed : FitnessTrackerAction {
    override fun toString(): String {
        return "ScreenViewed"
    }
}
