/*
 * Shows one page of the stories flow, chosen by viewState.page. Clicks and checkbox changes on
 * those pages start the matching viewState actions as coroutines, so plain UI lambdas can start
 * them.
 */
package app.dalnolor.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.ui.PrivacyConsent
import app.home.ui.StoriesWelcomeContent
import app.dalnolor.cycleinfo.BackedByScience
import app.dalnolor.cycleinfo.CycleInfoInputPage
import app.dalnolor.cycleinfo.PrivacyCareSection
import app.stories.state.DalnoLorStoriesViewState
import app.stories.state.WelcomePageInfoItem
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun DalnoLorStoriesScreen(viewState: DalnoLorStoriesViewState, modifier: Modifier) {
    // Remembered across recompositions, so redraws do not replace it. It is cancelled when this
    // screen leaves composition, and any action still running is cancelled with it.
    val coroutineScope = rememberCoroutineScope()

    // Every DalnoLorStoriesPage entry needs its own branch here to be shown.
    when (viewState.page) {
        // Four icon-and-text items shown in this fixed order, and no action button because
        // actionContent is null.
        DalnoLorStoriesPage.WELCOME ->
            StoriesWelcomeContent(
                modifier = modifier,
                title = stringResource(R.string.period_tracker_welcome_title),
                items = listOf(
                    WelcomePageInfoItem(
                        iconRes = R.drawable.ic_stories_fire,
                        title = stringResource(R.string.period_tracker_wrokouts_welcome_item)
                    ),
                    WelcomePageInfoItem(
                        iconRes = R.drawable.ic_food_tracker,
                        title = stringResource(R.string.period_tracker_foods_welcome_item)
                    ),
                    WelcomePageInfoItem(
                        iconRes = R.drawable.ic_head_tracker,
                        title = stringResource(R.string.period_tracker_sex_life_welcome_item)
                    ),
                    WelcomePageInfoItem(
                        iconRes = R.drawable.ic_heart_in_heart,
                        title = stringResource(R.string.period_tracker_welcome_item_3)
                    ),
                ),
                actionContent = null,
                heroIconRes = R.drawable.img_period_tracker,
                verticalContentArrangement = 20
            )

        // Takes only the modifier, so this page starts no view-state actions.
        DalnoLorStoriesPage.BACKED_BY_SCIENCE -> BackedByScience(modifier = modifier)

        // Uses the same privacyPolicyClicked action as the consent page.
        DalnoLorStoriesPage.WE_CARE_ABOUT_PRIVACY -> PrivacyCareSection(
            modifier = modifier,
            linkAction = { coroutineScope.launch { viewState.privacyPolicyClicked.action() } }
        )

        // The checkboxes display analyticalPurposesState and provisionOfServicesState. A tap only
        // passes the new checked value to the matching action, so a box changes only when that
        // state changes.
        DalnoLorStoriesPage.DATA_CONSENT -> PrivacyConsent(
            privacyPolicyClicked = { coroutineScope.launch { viewState.privacyPolicyClicked.action() } },
            modifier = modifier,
            analyticalPurposesState = viewState.analyticalPurposesState,
            provisionOfServicesState = viewState.provisionOfServicesState,
            analyticalPurposesChanged = { checked ->
                coroutineScope.launch { viewState.analyticalPurposesChanged.action(checked) }
            },
            provisionOfServicesChanged = { checked ->
                coroutineScope.launch { viewState.provisionOfServicesChanged.action(checked) }
            },
            showPurposeCheckbox = viewState.needsShowAnalyticsConsent
        )

        // Receives the whole view state instead of selected fields and callbacks.
        DalnoLorStoriesPage.PARAMETERS_INPUT -> CycleInfoInputPage(
            modifier = modifier,
            viewState = viewState
        )
    }
}
