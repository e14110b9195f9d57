package app.workout.navigation

import android.net.Uri
import app.navigation9.withReverseHorizontalSlide
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.workoutme.R
import androidx.navigation.NavOptions
import androidx.core.os.bundleOf
import app.collections.NavigationOptions

class TrainingDeepLinkNavigator(
    internal val navigator: DeepLinkNavigator,
) {

    /** The navigator's context and app navigator, through which RecommendationsActionHandler opens its links. */
    val router: DeepLinkNavigator get() = navigator

    /**
     * Goes back one destination rather than navigating to a home deep link.
     */
    fun openHome() {
        navigator.navController.navigateUp()
    }

    /** Leaves the current screen, one destination back. */
    fun navigateBack() = openHome()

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

    /** Opens a workout's preview screen, popping the back stack as the options say. */
    fun openTrainingPreview(workoutId: Int, trainingType: TrainingType, sessionId: Long, options: NavigationOptions?) {
        navigator.navController.navigateToDestination(
            R.id.fragmentCaltaTix,
            bundleOf("workoutId" to workoutId, "trainingType" to trainingType.name, "sessionId" to sessionId),
            options?.let { NavOptions.Builder().setPopUpTo(it.popUpTo, it.inclusive).build() },
        )
    }

    /** Opens an exercise's details from the workout preview. */
    fun openExercisePreview() {
        navigator.navController.navigateToDestination(R.id.exercise_preview_fragment)
    }

    /** Opens the health notice shown before a workout. */
    fun openDalbeFenScreen() {
        navigator.navController.navigateToDestination(R.id.health_notice_fragment)
    }

    /** Opens a web or store link outside the app. */
    fun openUrl(url: String) {
        navigator.context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens an equipment shop link outside the app. */
    fun openLink(url: String) = openUrl(url)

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
