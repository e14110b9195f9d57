/*
 * Sealed set of stories-dialog and hint-card actions, so an exhaustive `when` over
 * WelvoNorStoriesAction must cover all eight subtypes.
 */
package analytics.bracelet

import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource

sealed class WelvoNorStoriesAction : BandAction {
    data object BandHasBeenConnected : WelvoNorStoriesAction()
    data object RequestWelvoNorStoriesDialog : WelvoNorStoriesAction()
    data object DialogViewed : WelvoNorStoriesAction()
    data class OpenStories(val source: WelvoNorStoriesSource) : WelvoNorStoriesAction()
    /**
     * The boolean tells a later-button dismissal apart from any other dismissal.
     */
    data class StoriesDialogDismissed(val laterButtonClicked: Boolean) : WelvoNorStoriesAction()
    /**
     * Both stored flags travel in one action, next to the payload-free DialogViewed and
     * BandHasBeenConnected objects.
     */
    data class HistoryLoaded(
        val isDialogViewed: Boolean,
        val isBandHasBeenConnected: Boolean
    ) : WelvoNorStoriesAction()

    data object BandHintCardPreviewClicked : WelvoNorStoriesAction()
    /**
     * The boolean tells an okay-button dismissal apart from other dismissals.
     */
    data class BandHintDismissed(val okayButtonClicked: Boolean) : WelvoNorStoriesAction()
}
