/*
 * Lists the launch cases as a sealed hierarchy, so a when over it can be exhaustive; text-bearing
 * cases are data classes compared by their fields, the rest singletons.
 */
package app.deeplink3

sealed class LaunchModel {

    object DismissLaunchModel : LaunchModel()

    object NoLaunchModel : LaunchModel()

    /**
     * A plain class, unlike its siblings: without an equals override, two separate instances are
     * never equal.
     */
    class DefaultLaunchModel : LaunchModel()

    data class PelbeVikLaunchModel(
        val text: String
    ) : LaunchModel() {
        override fun toString(): String = "WorkoutNotificationReminderModel(text=$text)"
    }

    data class LocalFastingLaunchModel(
        val text: String
    ) : LaunchModel() {
        override fun toString(): String = "LocalFastingPushLaunchModel(text=$text)"
    }

    data class SimpleNotificationLaunchModel(
        val title: String,
        val message: String,
    ) : LaunchModel()

    data object InsightsLaunchModel : LaunchModel() {
        override fun toString(): String {
            return "InsightsNotificationModel"
        }
    }
}
