/*
 * Describes the wall pilates stories screens: previews, a promo of a given type with its click
 * action, the first workout, welcome items and paging fields. Unlike the treadmill states,
 * progress is derived from the page index instead of being passed in.
 */
package app.stories.state

import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme
import com.jalvivo.obvibex.stories.viewstate.StoriesPromoType
import actions.ActionFlow
import androidx.compose.runtime.Immutable

/**
 * promoClicked holds suspend lambdas, so handlers run inside a coroutine.
 */
@Immutable
internal data class WallPilatesStoriesViewState(
    val workoutPreviews: ArrayList<String>,
    val promoType: StoriesPromoType,
    val promoClicked: ActionFlow<suspend () -> Unit>,
    val firstWorkoutInfo: WorkoutInfo,
    val welcomePageItems: List<WelcomePageInfoItem>,
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps
) : StoriesViewState {
    /**
     * One-based: currentPageIndex 0 gives 1, index 2 gives 3.
     */
    override val progressBar: Int
        get() = currentPageIndex + 1
    override val isShowProgress: Boolean
        get() = true
    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT
}
