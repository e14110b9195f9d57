/*
 * Describes one lesson's page content as initial, loading, failed or loaded; CourseReducer edits
 * comments only in the loaded case and leaves the other three as they are.
 */
package app.course.store

import content.pages.PagesContent

sealed class PageContentState {
    object InitialContent : PageContentState() {
        override fun hashCode() = -1330640331

        override fun toString() = "Initial"
    }

    object LoadingContent : PageContentState() {
        override fun hashCode() = 1352635437

        override fun toString() = "Loading"
    }

    data class ErrorContent(
        val error: Throwable
    ) : PageContentState() {
        override fun toString() = "Error(error=$error)"
    }

    data class LoadedContent(
        val coursePage: PagesContent,
    ) : PageContentState() {
        override fun toString() = "Loaded(coursePage=$coursePage)"
    }
}
