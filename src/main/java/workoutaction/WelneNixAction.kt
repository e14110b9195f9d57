package workoutaction

/**
 * The actions of the distance workout's older store (distancestore.WorkoutStore), which the older distance service
 * (ActiveWelneNixService) sends from its notification's broadcasts: resume, pause and skip the current phase.
 * Written from those calls alone; the flags are carried as given.
 */
sealed class WelneNixAction {
    /** The workout goes on; [byUser] is false when the notification resumes it. */
    data class Resume(val byUser: Boolean) : WelneNixAction()

    data class Pause(val byUser: Boolean, val fromNotification: Boolean, val isAutoPause: Boolean) : WelneNixAction()

    /** The current phase ends and the next one starts. */
    data class Skip(val fromNotification: Boolean) : WelneNixAction()
}
