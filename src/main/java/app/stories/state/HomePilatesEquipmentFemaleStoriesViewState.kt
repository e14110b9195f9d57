/*
 * Stories screen state holding the first workout, the welcome pages and the preview strings;
 * progress always shows, in a color scheme the caller supplies.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

@Deprecated("")
internal data class HomePilatesEquipmentFemaleStoriesViewState(
    val firstWorkoutInfo: WorkoutInfo,
    val welcomePageItems: List<WelcomePageInfoItem>,

    val workoutPreviews: ArrayList<String>,

    override val progressColorScheme: ProgressColorScheme,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
) : StoriesViewState {
    override val isShowProgress: Boolean
        get() = true

    /**
     * Turns the zero-based page index into a one-based bar position, so index 2 gives 3.
     */
    override val progressBar: Int
        get() = currentPageIndex + 1
}
