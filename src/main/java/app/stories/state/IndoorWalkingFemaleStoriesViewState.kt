/*
 * Stories screen state for the workout previews, the first workout and the welcome pages, where
 * the caller passes progressBar directly instead of it being derived from currentPageIndex.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

@Deprecated("")
internal data class IndoorWalkingFemaleStoriesViewState(

    val workoutPreviews: ArrayList<String>,
    val firstWorkoutInfo: WorkoutInfo,
    val welcomePageItems: List<WelcomePageInfoItem>,

    override val progressBar: Int,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
) : StoriesViewState {
    override val isShowProgress: Boolean
        get() = true

    /**
     * Fixed to the default scheme and not taken as a constructor parameter.
     */
    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT
}
