/*
 * Models the lesson screen as one of three states: loading, error or loaded. Every state carries
 * the same four members: action flows for screen viewed, notification permission granted and back
 * clicked, plus whether the screen is on the main tab. Error adds an error type and a reload
 * action. Loaded adds the course content and an action flow for each user interaction.
 */
package app.course.viewstate

import app.user.mapping.Avatar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import app.course.store.ResourceInfo
import actions.ActionFlow

internal sealed interface LessonScreenState {
    val screenViewed: ActionFlow<suspend () -> Unit>
    val notificationPermissionGranted: ActionFlow<suspend (isGranted: Boolean) -> Unit>
    val backClicked: ActionFlow<suspend () -> Unit>
    /**
     * Because this is declared on the sealed interface, Loading and Error report it too, not just
     * Loaded.
     */
    val isOnTheMainTab: Boolean

    data class Loading(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<suspend (isGranted: Boolean) -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isOnTheMainTab: Boolean,
    ) : LessonScreenState {
        /**
         * This explicit override replaces the data class's generated toString and prints only the
         * shared members, with backClicked last.
         */
        override fun toString(): String =
            "Loading(screenViewed=$screenViewed, notificationPermissionGranted=$notificationPermissionGranted, " +
                "isOnTheMainTab=$isOnTheMainTab, backClicked=$backClicked)"
    }

    /**
     * Besides the shared members, holds the errorType and the reloadCourse action flow.
     */
    data class Error(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<suspend (isGranted: Boolean) -> Unit>,
        override val isOnTheMainTab: Boolean,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val errorType: ErrorType,
        val reloadCourse: ActionFlow<suspend () -> Unit>
    ) : LessonScreenState

    /**
     * buttonText and currentDayId are nullable, so consumers must handle their absence.
     * lessonBookmarkClicked takes two strings, and dayClicked passes the onboarding flag together
     * with the day id.
     */
    data class Loaded(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<suspend (isGranted: Boolean) -> Unit>,
        override val isOnTheMainTab: Boolean,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val courseProgressValue: Float,
        val title: String,
        val toolbarTitle: String,
        val lessonsProps: ArrayList<LessonProps>,
        val buttonText: String?,
        val currentDayId: String?,
        val lessonBookmarkClicked: ActionFlow<suspend (String, String) -> Unit>,
        val continueLearningClicked: ActionFlow<suspend () -> Unit>,
        val resourceDownloadClicked: ActionFlow<suspend (ResourceInfo) -> Unit>,
        val resourceOpenClicked: ActionFlow<suspend (ResourceInfo) -> Unit>,
        val resourceViewed: ActionFlow<suspend (ResourceInfo) -> Unit>,
        val resourceCancelDownloadingClick: ActionFlow<suspend (ResourceInfo) -> Unit>,
        val dayClicked: ActionFlow<suspend (isOnboardingCourse: Boolean, dayId: String) -> Unit>,
        val onScreenLoaded: ActionFlow<suspend () -> Unit>,
        val userAvatar: Avatar,
        val profileClicked: ActionFlow<suspend () -> Unit>,
        val isIntercomChatShown: Boolean,
        val intercomChatClicked: ActionFlow<suspend () -> Unit>,
    ) : LessonScreenState
}
