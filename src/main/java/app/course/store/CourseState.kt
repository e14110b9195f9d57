/*
 * Groups a course's content, progress and video state, each starting at its initial value. The
 * content state is a sealed hierarchy: its initial, loading, error and loaded cases are nested in
 * CourseState, while Ignoring sits in the base class itself.
 */
package app.course.store

import app.coursemodel.Course

public data class CourseState(
    public val contentState: CourseContentState = CourseState.InitialState,
    public val progressState: CoursePageState = CoursePageState.Initial,
    public val videoState: PagePlaybackState = PagePlaybackState.Initial,
) {
    object InitialState : CourseContentState() {
        override fun hashCode() = 1407593734

        override fun toString() = "Initial"
    }

    object LoadingState : CourseContentState() {
        override fun hashCode() = -204097794

        override fun toString() = "Loading"
    }

    data class ErrorState(
            val error: Throwable
    ) : CourseContentState() {
        override fun toString() = "Error(error=$error)"
    }

    /**
     * Page content is keyed by lesson id, which CourseReducer matches against comment actions.
     */
    internal data class LoadedState(
        val course: Course,
        val pageContentState: Map<String, PageContentState>
        ) : CourseContentState() {
        override fun toString() = "Loaded(course=$course, pageContentState=$pageContentState)"
    }
}

sealed class CourseContentState {
    /** The course is not followed: nothing loads it and the Today list leaves its card out. */
    data object Ignoring : CourseContentState()
}
