package app.course.store

import app.coursemodel.Course

/**
 * Only LoadedState carries course data, which CourseReducer needs before it applies any comment
 * action.
 */
sealed class CourseState {
    object InitialState : CourseState() {
        override fun hashCode() = 1407593734

        override fun toString() = "Initial"
    }

    object LoadingState : CourseState() {
        override fun hashCode() = -204097794

        override fun toString() = "Loading"
    }

    data class ErrorState(
            val error: Throwable
    ) : CourseState() {
        override fun toString() = "Error(error=$error)"
    }

    /**
     * pageContentState is keyed by lesson id; CourseReducer matches these keys against a comment's
     * lessonId.
     */
    data class LoadedState(
        val course: Course,
        val pageContentState: Map<String, PageContentState>
        ) : CourseState() {
        override fun toString() = "Loaded(course=$course, pageContentState=$pageContentState)"
    }
}
