package app.wiring

import android.content.Context
import android.net.Uri
import contextFactory.NavContext

/**
 * Navigation of the course and article screens: the screen's context with its deep-link
 * navigator, and leaving the screen.
 */
class CourseCoordinator(val navigator: NavContext) {

    /** The comments screen is opened through the coordinator itself, as commentsRouter. */
    val commentsRouter: CourseCoordinator get() = this
    val launcher: CourseCoordinator get() = this
    val context: Context get() = navigator.context

    /** Opens the screen of the deep link [link]. */
    fun launchDeepLink(link: String) {
        navigator.navController.navigateToDeepLink(Uri.parse(link))
    }

    /** Opens the downloaded file at [path] in an app that views it. */
    fun openFile(path: String) {
        val uri = file.util.FileUris.toContentUri(context, java.io.File(path))
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setData(uri)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Leaves the current screen, back to the one it was opened from. */
    fun finish() {
        navigator.navController.navigateUp()
    }
}
