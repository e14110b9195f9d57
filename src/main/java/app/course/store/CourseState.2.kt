package app.course.store

/**
 * Every slice defaults to its initial value, so CourseState() gives the empty starting state.
 */
public data class CourseState(
    public val contentState: CourseContentState = CourseContentState.InitialState,
    public val progressState: CoursePageState = CoursePageState.Initial,
    public val videoState: PagePlaybackState = PagePlaybackState.Initial,
)
