/*
 * Turns the global app state into the view state for the band heart-rate stories screen. It
 * returns null when the user profile is not loaded or no stories are showing. It derives a maximum
 * heart rate from the user's age and scales each zone's percent bounds by it into a bpm range. It
 * also builds navigation buttons whose click handlers dispatch stories actions for the page that
 * was current when mapping ran.
 */
package app.stories.mapper

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.domain.model.DateYears.yearsBetween
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.screen.band.DorteTroContent as DorteTroKt
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState.HeartRatePageInfo
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState.HeartRatePageZone
import com.jalvivo.workoutme.R
import profilesync.LoadState

class DorteTroMapper(
    private val actionDispatcher: ActionDispatcher,
    private val heartRateStoriesProvider: DorteTroKt,
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings
) {

    fun mapToViewState(globalState: GlobalState): DorteTroViewState? {
        val userState = globalState.userState
        // Both casts fall back to null, so there is no view state until the profile is loaded and
        // stories are showing. A missing date of birth is handled differently: requireNotNull
        // below throws IllegalArgumentException.
        val loadState = userState.userPropertiesState as? LoadState.Loaded ?: return null
        val storiesState = globalState.storiesState.state as? StoriesState.ShowingState ?: return null

        // Every click handler below captures this index by value, so a handler acts on the page
        // shown when this view state was built.
        val currentPage = storiesState.pageIndex
        // The page count comes from the BAND story list, not from the zone list, and it drives the
        // last-page checks below.
        val pagesCount = Stories.BAND.size
        // Maximum heart rate estimated as 220 minus the user's age in years
        val maxHeartRate = 220 - requireNotNull(
            loadState.user.dateOfBirth?.let { yearsBetween(it, timeProvider.getLocalDate()) }
        )

        // Page 0 is matched before the last page, so it always gets the tell-me-more label; with 5
        // pages, pages 1 to 3 get the next label and page 4 gets lets-go.
        val buttonTextId = when (currentPage) {
            0 -> R.string.band_stories_tell_me_more
            pagesCount - 1 -> R.string.band_stories_lets_go
            else -> R.string.training_stories_next_button_text
        }
        val buttons = StoriesNavigationProps(
            primaryButton = StoriesButtonProps(
                text = localizationProvider.getString(id = buttonTextId),
                onClick = ActionFlow(null) {
                    // On the last page the primary button opens the band hint dialog instead of
                    // advancing, so no next-story action targets an index past the end.
                    if (currentPage == pagesCount - 1) {
                        actionDispatcher.dispatch(StoriesAction.OpenBandHintDialogAction)
                    } else {
                        actionDispatcher.dispatch(
                            StoriesAction.ShowNextStoryAction(
                                fromPageIndex = currentPage,
                                toPageIndex = currentPage + 1
                            )
                        )
                    }
                }
            ),
            secondaryButton = null,
            closeButton = ActionFlow(null) {
                // Closing passes the BAND story and the page the user was on.
                actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(Stories.BAND, currentPage))
            },
            backButton = if (currentPage > 0) {
                // Only pages after the first get a back action, which steps back one index; on
                // page 0 the back button is null.
                ActionFlow(null) {
                    actionDispatcher.dispatch(
                        StoriesAction.ShowPreviousStoryAction(
                            fromPageIndex = currentPage,
                            toPageIndex = currentPage - 1
                        )
                    )
                }
            } else {
                null
            }
        )

        val heartRatePageInfo = with(heartRateStoriesProvider) {
            // Each zone's bounds are multiplied by maxHeartRate before dividing by 100; with a
            // maximum of 190, a zone from 50 to 60 percent becomes 95 to 114 bpm.
            HeartRatePageZone.entries.map { heartRatePageZone ->
                val heartRateRange = heartRatePageZone.startZonePercent * maxHeartRate / 100 to
                        heartRatePageZone.endZonePercent * maxHeartRate / 100
                // This when has no else branch, so it must cover every zone; each zone is paired
                // with its own string, drawable and itself.
                val (title, icon, zone) = when (heartRatePageZone) {
                    HeartRatePageZone.RECOVERY -> Triple(
                        R.string.band_stories_heart_rate_page_recovery_zone,
                        R.drawable.ic_recovery_zone,
                        heartRatePageZone
                    )
                    HeartRatePageZone.FAT_BURNING -> Triple(
                        R.string.band_stories_heart_rate_page_fat_burning_zone,
                        R.drawable.ic_fat_burning_zone,
                        heartRatePageZone
                    )
                    HeartRatePageZone.CARDIO -> Triple(
                        R.string.band_stories_heart_rate_page_cardio_zone,
                        R.drawable.ic_cardio_zone,
                        heartRatePageZone
                    )
                    HeartRatePageZone.INTENSE -> Triple(
                        R.string.band_stories_heart_rate_page_intense_zone,
                        R.drawable.ic_intense_zone,
                        heartRatePageZone
                    )
                    HeartRatePageZone.PEAK -> Triple(
                        R.string.band_stories_heart_rate_page_peak_zone,
                        R.drawable.ic_peak_zone,
                        heartRatePageZone
                    )
                }
                HeartRatePageInfo(
                    bpmRange = heartRateRange,
                    textResId = title,
                    iconResId = icon,
                    heartZone = zone
                )
            }
        }
        return DorteTroViewState(
            heartRateStoriesContent = ArrayList(heartRatePageInfo),
            numberOfPages = pagesCount,
            currentPageIndex = currentPage,
            navigationProps = buttons
        )
    }
}
