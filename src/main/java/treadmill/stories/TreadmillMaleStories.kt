/*
 * Picks and draws the current page of a treadmill onboarding story flow: the view state's page
 * index is resolved to a TreadmillMaleStoriesPage constant and dispatched to a shared story
 * composable. Branches pass male-variant images, several _v2 text resources, and data read from
 * the view state. Page changes come only from a new currentPageIndex supplied by the caller.
 */
package treadmill.stories

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.TuneTreadmillContent
import app.home.ui.EquipmentItemsList
import app.home.ui.StoriesHeader as EquipmentCommonPage
import app.home.ui.StoriesContent as PreparationStoriesContent
import app.home.ui.StoriesDone
import app.home.ui.showExploreHeader as StoriesExploreHeader
import app.home.ui.StoriesHeader
import app.home.ui.StoriesWelcomeContent
import app.home.ui.WarmUpStories
import app.stories.state.TreadmillMaleStoriesViewState
import com.jalvivo.obvibex.stories.viewstate.TreadmillMaleStoriesPage
import com.jalvivo.workoutme.R

internal object TreadmillMaleStories {

    @Composable
    fun Content(
        viewState: TreadmillMaleStoriesViewState,
        modifier: Modifier
    ) {
        // Constants are matched by their position in values(), so inserting or reordering enum
        // entries remaps indexes; an index outside 0 until values().size, such as -1, gives null
        // and renders nothing via else.
        when (TreadmillMaleStoriesPage.values().getOrNull(index = viewState.currentPageIndex)) {
            TreadmillMaleStoriesPage.WELCOME -> StoriesWelcomeContent(
                headerTitle = stringResource(R.string.treadmill_stories_welcome_header),
                pageItems = viewState.welcomePageItems,
                modifier = modifier,
                image = R.drawable.img_stories_treadmill_m_welcome,
            )

            // The null is positional, which Kotlin allows because the preceding named arguments
            // occupy their own slots, so it binds to the third parameter.
            TreadmillMaleStoriesPage.GET_STARTED -> PreparationStoriesContent(
                workoutPreviews = viewState.workoutPreviews,
                modifier = modifier,
                null,
            )

            TreadmillMaleStoriesPage.OUTFIT -> StoriesHeader(
                modifier = modifier,
                null,
                titleRes = R.string.treadmill_stories_outfit_title_v2,
                descriptionRes = R.string.treadmill_stories_outfit_description_v2,
                imageRes = R.drawable.img_stories_treadmill_m_outfit,
            )

            // The same StoriesHeader composable under an alias, with headerRes null and a content
            // slot; EquipmentItemsList receives a plain Modifier, keeping the outer modifier on
            // the page alone.
            TreadmillMaleStoriesPage.MUST_HAVE -> EquipmentCommonPage(
                modifier = modifier,
                headerRes = null,
                titleRes = R.string.treadmill_stories_equipment_title,
                descriptionRes = R.string.treadmill_stories_equipment_description_v2,
                imageRes = R.drawable.img_stories_treadmill_m_must_have,
                content = {
                    EquipmentItemsList(
                        modifier = Modifier,
                        equipmentItems = viewState.equipmentItems
                    )
                },
            )

            // Only the two circle images are chosen here; WarmUpStories takes no view-state data.
            TreadmillMaleStoriesPage.WARM_UP -> WarmUpStories(
                modifier = modifier,
                firstImage = R.drawable.img_stories_treadmill_male_circle_1,
                secondImage = R.drawable.img_stories_treadmill_male_circle_2,
            )

            TreadmillMaleStoriesPage.EQUIPMENT_SETTINGS -> TuneTreadmillContent(
                description = viewState.equipmentSettingsDescription,
                items = viewState.equipmentSettingsItems,
                modifier = modifier,
                imageRes = R.drawable.img_stories_treadmill_m_tune_treadmill,
            )

            // The positional null follows the named iconRes in its own third slot and binds to the
            // fourth parameter.
            TreadmillMaleStoriesPage.DONE -> StoriesDone(
                firstWorkoutInfo = viewState.firstWorkoutInfo,
                modifier = modifier,
                iconRes = R.drawable.ic_fire_fill,
                null,
                titleRes = R.string.preparation_stories_done_title,
                descriptionRes = R.string.treadmill_stories_done_description,
                imageRes = R.drawable.img_stories_treadmill_m_done,
            )

            TreadmillMaleStoriesPage.LETS_EXPLORE -> StoriesExploreHeader(
                modifier = modifier,
                null,
                imageRes = R.drawable.img_stories_treadmill_m_take_your_time,
            )

            // Page index out of range: nothing is shown
            else -> Unit
        }
    }
}
