/*
 * Draws the body of one stories page for the view state the animated container is showing. The
 * padding is worked out in two steps. First comes the top inset, which depends on whether the app
 * bar is transparent. Then comes bottom space sized from the primary and secondary buttons in
 * headerState. The concrete view state type then decides which stories screen is composed, and
 * each screen gets the same scrollable, padded modifier.
 */
package app.stories.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.stories.screen.band.DorteTroScreen
import com.jalvivo.obvibex.stories.screen.wallpilates.WallPilatesStoriesScreen
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState

import functions.ComposeFunction4
import app.stories.state.StoriesNavigationProps
import app.stories.state.StoriesViewState
import app.stories.state.HomePilatesEquipmentFemaleStoriesViewState
import app.stories.state.HomePilatesFemaleStoriesViewState
import app.stories.state.IndoorWalkingFemaleStoriesViewState
import app.stories.state.IndoorWalkingMaleStoriesViewState
import app.stories.state.OutdoorWalkingFemaleStoriesViewState
import app.stories.state.OutdoorWalkingMaleStoriesViewState
import app.stories.state.TreadmillFemaleStoriesViewState
import app.stories.state.TreadmillMaleStoriesViewState
import app.stories.state.WallPilatesStoriesViewState
import app.stories.state.DalnoLorStoriesViewState
import app.stories.pilates.HomePilatesEquipmentStories
import app.stories.pilates.HomePilatesFemaleStories
import app.dalnolor.screen.DalnoLorStoriesScreen
import app.stories.indoorwalking.IndoorWalkingStories as IndoorWalkingStoriesHost
import app.stories.indoorwalking.male.IndoorWalkingStoriesContent
import stories.outdoor.OutdoorWalkingStories
import app.stories.outdoorwalking.OutdoorWalkingStoriesPage
import treadmill.stories.TreadmillFemaleStories
import treadmill.stories.TreadmillMaleStories

/**
 * headerState is read only to count the shown buttons, and that count sizes the bottom padding.
 */
class StoriesContent(
    private val headerState: StoriesNavigationProps,
) : ComposeFunction4<AnimatedContentScope, StoriesViewState, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: StoriesViewState,
        composer: Composer,
        unused: Int,
    ) {
        // The scroll position is remembered across recompositions of this page content.
        val pageScroll = rememberScrollState()

        // With a transparent app bar the content starts at the top edge. Otherwise it is pushed
        // below the status bar plus 56 dp for the bar. Because this padding follows
        // verticalScroll, it is part of the scrolled content.
        val baseModifier = Modifier
            .verticalScroll(pageScroll)
            .then(
                if (targetState.isTransparentAppBar) {
                    Modifier
                } else {
                    Modifier.statusBarsPadding().padding(top = 56.dp)
                },
            )

        // Bottom space for the shown buttons and the gaps between them.
        val buttonsCount = listOfNotNull(headerState.primaryButton, headerState.secondaryButton, null).size
        // The trailing null in the list never counts, so buttonsCount is 0 to 2, and the padding
        // is one 16 dp gap between buttons, 48 dp per button and 64 dp more. Two buttons give 16 +
        // 96 + 64 = 176 dp. One button gives 0 + 48 + 64 = 112 dp. With none, coerceAtLeast turns
        // the -1 gap count into 0, leaving 64 dp.
        val pageModifier = baseModifier
            .then(
                Modifier.padding(
                    bottom = 16.dp * (buttonsCount - 1).coerceAtLeast(0) + 48.dp * buttonsCount + 64.dp,
                ),
            )
            .navigationBarsPadding()

        // Each branch matches one concrete view state type. A StoriesViewState subtype with no
        // branch here throws NoWhenBranchMatchedException, so every new stories type needs its own
        // branch.
        when (targetState) {
            is DorteTroViewState -> DorteTroScreen.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is WallPilatesStoriesViewState -> WallPilatesStoriesScreen.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is HomePilatesFemaleStoriesViewState -> HomePilatesFemaleStories.showStories(
                viewState = targetState,
                modifier = pageModifier,
            )

            is HomePilatesEquipmentFemaleStoriesViewState -> HomePilatesEquipmentStories.showStories(
                viewState = targetState,
                modifier = pageModifier,
            )

            is DalnoLorStoriesViewState -> DalnoLorStoriesScreen(
                modifier = pageModifier,
                viewState = targetState,
            )

            is IndoorWalkingFemaleStoriesViewState -> IndoorWalkingStoriesHost.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is IndoorWalkingMaleStoriesViewState -> IndoorWalkingStoriesContent(
                viewState = targetState,
                modifier = pageModifier,
            )

            is OutdoorWalkingFemaleStoriesViewState -> OutdoorWalkingStories.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is OutdoorWalkingMaleStoriesViewState -> OutdoorWalkingStoriesPage.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is TreadmillFemaleStoriesViewState -> TreadmillFemaleStories.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            is TreadmillMaleStoriesViewState -> TreadmillMaleStories.Content(
                viewState = targetState,
                modifier = pageModifier,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
