/*
 * Carries the state for a male outdoor walking stories flow, with the same fields and behaviour as
 * the female walking state, including progress always shown in the default colours.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

internal data class OutdoorWalkingMaleStoriesViewState(
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val progressBar: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
    val welcomePageItems: List<WelcomePageInfoItem>,
    val workoutPreviews: ArrayList<String>,
    val outfitOverlays: List<ChecklistItem>,
    val foodAndWater: List<FoodAndWaterPageInfoItem>,
    val firstWorkoutInfo: WorkoutInfo
) : StoriesViewState {

    override val isShowProgress: Boolean
        get() = true

    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT
}
