package app.workout.navigation

import android.net.Uri
import app.navigation9.withReverseHorizontalSlide
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.workoutme.R
import androidx.navigation.NavOptions

class TrainingDeepLinkNavigator(
    internal val navigator: DeepLinkNavigator,
) {

    /**
     * Goes back one destination rather than navigating to a home deep link.
     */
    fun openHome() {
        navigator.navController.navigateUp()
    }

    fun openTrainings() {
        navigator.navController.navigateToDeepLink(
            uri = Uri.parse(navigator.resources.getString(R.string.deep_link_trainings)),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.trainings_graph, true).build()
        )
    }

    /** Opens the workout reminders setup that follows a finished workout. */
    fun continueToReminders() {
        navigator.navController.navigateToDestination(R.id.workout_reminders_settings_fragment)
    }

    /**
     * Leaves the finished workout for the trainings tab: by its deep link when the app was closed
     * during the workout (nothing to go back to), else one step back.
     */
    fun continueToTrainings(isAfterAppClosing: Boolean) {
        if (isAfterAppClosing) {
            openTrainings()
        } else {
            navigator.navController.navigateUp()
        }
    }

    /** Opens the feedback screen, telling it where the user came from. */
    fun openFeedbackScreen(source: String) {
        navigator.navController.openUri(navigator.resources.getString(R.string.deep_link_feedback, source))
    }

    /** Opens the profile's limitations screen at its recovery info, as the trainings tab's info link does. */
    fun openProfileRecoveryInfo() {
        navigator.navController.navigateToDeepLink(
            uri = Uri.parse(navigator.resources.getString(R.string.deep_link_profile_limitations, "RECOVERY_INFO")),
            navOptions = null
        )
    }

    fun openTrainingPreview(
        trainingType: TrainingType,
        isLongVideo: Boolean,
        reverseTransactionAnimation: Boolean
    ) {
        // Fitness trainings pick the screen by video length. Distance trainings always use the
        // reverse slide and ignore both isLongVideo and reverseTransactionAnimation.
        when (trainingType) {
            is TrainingType.FitnessType -> {
                when {
                    // Long videos take precedence and ignore reverseTransactionAnimation.
                    isLongVideo -> {
                        navigator.navController.navigateToDeepLink(
                            uri = Uri.parse(
                                navigator.resources
                                    .getString(
                                        R.string.deep_link_active_long_video_workout
                                    )
                            ),
                            navOptions = NavOptions.Builder().setPopUpTo(R.id.fragmentCaltaTix, false).build()
                        )
                    }
                    else -> {
                        // The builder is set up with fragmentCaltaTix before the animation
                        // choice, so both animation paths share that setting.
                        val builder = NavOptions.Builder()
                        builder.setPopUpTo(R.id.fragmentCaltaTix, false)
                        navigator.navController.navigateToDeepLink(
                            uri = Uri.parse(
                                navigator.resources
                                    .getString(
                                        R.string.deep_link_active_fitness_workout
                                    )
                            ),
                            navOptions = if (reverseTransactionAnimation) builder.withReverseHorizontalSlide() else builder.build()
                        )
                    }
                }
            }
            is TrainingType.DistanceType -> {
                // Same builder setup as the fitness branch, but the reverse slide is applied
                // unconditionally.
                val builder = NavOptions.Builder()
                builder.setPopUpTo(R.id.fragmentCaltaTix, false)
                navigator.navController.navigateToDeepLink(
                    uri = Uri.parse(
                        navigator.resources
                            .getString(
                                R.string.deep_link_active_distance_workout
                            )
                    ),
                    navOptions = builder.withReverseHorizontalSlide()
                )
            }
        }
    }
}
