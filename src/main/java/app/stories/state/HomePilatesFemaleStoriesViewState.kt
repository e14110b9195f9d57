/*
 * Stories screen state that adds a welcome title and a members-only discount to the workout and
 * welcome-page data; progress always shows, in the default color scheme.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

@Deprecated("")
internal data class HomePilatesFemaleStoriesViewState(
    val welcomeTitle: String,
    val firstWorkoutInfo: WorkoutInfo,
    val welcomePageItems: List<WelcomePageInfoItem>,

    val workoutPreviews: ArrayList<String>,
    val membersOnlyDiscount: Int,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
) : StoriesViewState {
    override val isShowProgress: Boolean
        get() = true

    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT

    /**
     * Shifts the zero-based page index to one-based, so index 0 shows as 1.
     */
    override val progressBar: Int
        get() = currentPageIndex + 1
}
