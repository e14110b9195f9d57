/*
 * Carries the state for a female outdoor walking stories flow: welcome items, workout preview
 * strings, outfit checklist items, food and water items and the first workout's info, with
 * progress always shown in the default colours.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

internal data class OutdoorWalkingFemaleStoriesViewState(
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val progressBar: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
    val welcomePageItems: List<WelcomePageInfoItem>,
    val workoutPreviews: java.util.ArrayList<String>,
    val outfitOverlays: List<ChecklistItem>,
    val foodAndWater: List<FoodAndWaterPageInfoItem>,
    val firstWorkoutInfo: WorkoutInfo
) : StoriesViewState {

    override val isShowProgress: Boolean
        get() = true

    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT
}
