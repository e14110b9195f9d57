/*
 * Drives the band hint and welcome-stories flows. Some methods log a dialog result to analytics,
 * some write flags through the data store, and others dispatch actions or open deep links.
 * loadWelcomeStoryState reads the stored viewed and connected flags into one HistoryLoaded action.
 * showWelvoNor decides from the loaded dialog state, the story history and the profile load state
 * whether to open the welcome stories dialog. showWelcomeStory logs the source, records that band
 * stories were launched, and then navigates to them.
 */
package app.bracelets.middleware

import analytics.bracelet.WelvoNorStoriesAction
import analytics.bracelet.BraceletsScreenAction
import analytics8.BraceletAnalytics
import app.band.state.BandConnectionDialogState
import app.band.state.BraceletsState
import app.bracelet.WelvoNorActions
import app.stories.StoriesAction
import app.stories.StoriesState2 as StoriesHistoryState
import app.stories.StoriesState3 as StoriesState
import app.triggers.DeepLinkLauncher
import band.storage.DorteTroDataStore
import band.storage.SetBandHasBeenConnectedAction
import band.storage.WelcomeStoriesViewedSetter
import bracelets.di.NavigationUtils
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandHintDialogResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.WelvoNorStoriesDialogResult
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import hardware.state.HardwareState
import profilesync.LoadState
import app.redux.ActionDispatcher
import androidx.datastore.preferences.core.edit

internal class WelvoNorStoriesHandler(
    private val coordinator: PolicyNavigator,
    private val dorteTroDataStore: DorteTroDataStore,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: BraceletAnalytics
) : WelvoNorActions {
    override suspend fun loadWelvoNor(braceletsState: BraceletsState) {
        analytics.logBandHintResult(braceletsState.activationSource, BandHintDialogResult.BAND_PREVIEW)
        actionDispatcher.dispatch(BraceletsScreenAction.OpenMyBandScreen)
    }

    override suspend fun fetchWelvoNorStories() {
        // This method only writes: it applies SetBandHasBeenConnectedAction as a DataStore edit to
        // mark the band as connected.
        dorteTroDataStore.dataStore().edit(SetBandHasBeenConnectedAction())
    }

    /**
     * Returns Unit on every path. It returns early when the dialog state or the story history is
     * not Loaded; otherwise it returns after possibly opening the dialog.
     */
    override fun showWelvoNor(
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        storiesState: StoriesState,
        loadState: LoadState
    ): Unit? { return with(braceletsState.welvoNorStoriesState as? BandConnectionDialogState.Loaded ?: return Unit) {
        val historyState = storiesState.historyState as? StoriesHistoryState.Loaded ?: return Unit
        // All five conditions must hold: profile loaded, band configured, band connected, BAND
        // stories not marked true in history (a missing entry counts as unseen), and dialog not
        // yet viewed. If any one is false, the dialog is skipped.
        if (loadState is LoadState.Loaded &&
            hardwareState.hasBandConfig &&
            isBandHasBeenConnected &&
            historyState.history[Stories.BAND] != true &&
            !isDialogViewed
        ) {
            val navigator = coordinator.navigator
            DeepLinkLauncher.launch(
                navigator.navController,
                navigator.context.getString(R.string.deep_link_band_welcome_stories_dialog)
            )
        }
    }
    }

    override fun setWelvoNorShown(braceletsState: BraceletsState, isUserAgreed: Boolean) {
        analytics.logBandHintResult(
            braceletsState.activationSource,
            if (isUserAgreed) BandHintDialogResult.OKAY else BandHintDialogResult.GREY_AREA)
    }

    override suspend fun fetchWelcomeStories() {
        // Writes the welcome-stories-viewed state through a DataStore edit; nothing is read or
        // returned.
        dorteTroDataStore.dataStore().edit(WelcomeStoriesViewedSetter())
    }

    override suspend fun loadWelcomeStoryState() {
        // Both stored flags are read here and sent together in a single action.
        actionDispatcher.dispatch(WelvoNorStoriesAction.HistoryLoaded(
            isDialogViewed = dorteTroDataStore.isWelcomeStoriesDialogViewed(),
            isBandHasBeenConnected = dorteTroDataStore.isBandConnected(),
        ))
    }

    override fun setWelcomeShown(braceletsState: BraceletsState, isUserAgreed: Boolean) {
        // Agreement maps to LATER and refusal to GREY_AREA; AGREE is logged only by
        // showWelcomeStory when the story opens from the dialog.
        analytics.logWelcomeStoriesResult(
            braceletsState.activationSource,
            if (isUserAgreed) WelvoNorStoriesDialogResult.LATER else WelvoNorStoriesDialogResult.GREY_AREA
        )
    }

    override suspend fun showWelcomeStory(
        source: WelvoNorStoriesSource,
        braceletsState: BraceletsState
    ) {
        // The when covers both sources: the dialog logs an AGREE result, and My Band logs a
        // quick-guide tap.
        when (source) {
            WelvoNorStoriesSource.DIALOG -> analytics.logWelcomeStoriesResult(braceletsState.activationSource, WelvoNorStoriesDialogResult.AGREE)
            WelvoNorStoriesSource.MY_BAND -> analytics.logBandQuickGuideTapEvent(braceletsState.activationSource)
        }
        // For either source, the band-story launch is dispatched before navigating.
        actionDispatcher.dispatch(StoriesAction.LaunchedAction(Stories.BAND))
        val navigator = coordinator.navigator
        DeepLinkLauncher.launch(
            navigator.navController,
            navigator.context.getString(
                R.string.deep_link_stories,
                StoriesSource.BAND
            )
        )
    }
}
