/*
 * Turns story screen interactions into analytics events sent through one AnalyticsTracker, always
 * with null as the second argument. Each Stories type picks its own page-name mapper. The band set
 * uses its own events without a page number. Program sets share ProgramStories events carrying the
 * page name and a one-based page number. programPageName holds the program-set mapping for close,
 * back and open tracking, and a null result marks a type those calls ignore. The period tracker
 * set reports insights screen views instead of page events.
 */
package app.stories.analytics

import app.analytics.events5.WelvoNorStoriesBackTapEvent
import app.analytics.events5.WelvoNorStoriesCloseTapEvent
import app.analytics.events5.WelvoNorStoriesNextTapEvent
import app.analytics.training.ProgramStoriesCloseTapEvent
import app.analytics.training.ProgramStoriesReturnTapEvent
import app.analytics.training.ProgramStoriesScreenViewEvent
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import app.analytics8.AnalyticsTracker
import app.analytics.training.EquipmentShopTapEvent
import app.analytics.training.ProgramStoriesNextTapEvent
import app.insights2.InsightsDetailsScreenViewEvent
import app.stories.mapper.BandStoryPageNames
import app.stories.mapper.FemaleStoryPageNames
import app.stories.mapper.HomePilatesFemaleStoriesPageKeys
import app.stories.mapper.MaleStoryPageNames
import app.stories.mapper.OnboardingPageNames
import app.stories.mapper.StoriesPage
import app.stories.mapper.StoriesPageKeys

import com.jalvivo.obvibex.reduxcore.stories.Stories



/**
 * Each mapper turns a zero-based page index into the name sent in events; only BAND uses
 * bandStoryNameMapper.
 */
@Deprecated("")
class StoriesTracker(
    val analytics: AnalyticsTracker,
    val bandStoryNameMapper: BandStoryPageNames,
    val wallPilatesStoryNameMapper: OnboardingPageNames,
    val homePilatesFemaleStoryNameMapper: HomePilatesFemaleStoriesPageKeys,
    val calisthenicsFemaleStoryNameMapper: FemaleStoryPageNames,
    val indoorWalkingStoryNameMapper: StoriesPageKeys,
    val treadmillStoryNameMapper: StoriesPage,
    val outdoorWalkingStoryNameMapper: MaleStoryPageNames
) {
    /**
     * Reports a forward move to the zero-based page storyIndex; types without a branch send
     * nothing, and so do period tracker pages other than the two handled below.
     */
    fun trackStoryViewed(type: Stories, storyIndex: Int, fromClick: Boolean) {
        // One-based page number as text, e.g. storyIndex 2 gives "3"; the band branch does not
        // send it.
        val storyNumber = storyIndex.plus(1).toString()
        when (type) {
            Stories.BAND -> analytics.track(WelvoNorStoriesNextTapEvent(bandStoryNameMapper.pageNameAt(storyIndex)), null)
            Stories.CALISTHENICS_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(calisthenicsFemaleStoryNameMapper.pageNameAt(storyIndex), storyNumber), null)
            // Both home pilates sets map pages through the same mapper, so they report identical
            // names for the same index.
            Stories.HOME_PILATES_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(homePilatesFemaleStoryNameMapper.pageToKey(storyIndex), storyNumber), null)
            Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(homePilatesFemaleStoryNameMapper.pageToKey(storyIndex), storyNumber), null)
            Stories.WALL_PILATES -> analytics.track(ProgramStoriesNextTapEvent(wallPilatesStoryNameMapper.pageNameForIndex(storyIndex), storyNumber), null)
            // Male and female variants of a program share one mapper and report the same page
            // names.
            Stories.OUTDOOR_WALKING_MALE,
            Stories.OUTDOOR_WALKING_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(outdoorWalkingStoryNameMapper.pageNameAt(storyIndex), storyNumber), null)
            Stories.TREADMILL_MALE,
            Stories.TREADMILL_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(treadmillStoryNameMapper.pageName(storyIndex), storyNumber), null)
            Stories.INDOOR_WALKING_MALE,
            Stories.INDOOR_WALKING_FEMALE -> analytics.track(ProgramStoriesNextTapEvent(indoorWalkingStoryNameMapper.pageKey(storyIndex), storyNumber), null)
            // Page 0 reached without a click logs the plain insights details view, and page 3
            // reached by a click logs the story variant; page 0 by click and every other page log
            // nothing.
            Stories.PERIOD_TRACKER -> {
                if (storyIndex == 0) {
                    if (!fromClick) trackInsightsDetails(fromClick = false)
                } else if (storyIndex == 3 && fromClick) {
                    trackInsightsDetails(fromClick = true)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Logs an equipment shop tap from the program stories with the given url and eventSource; a
     * null title or subtitle is sent as an empty string, and the remaining fields are fixed empty
     * strings.
     */
    fun trackProgramStory(
        url: String,
        title: String?,
        subtitle: String?,
        eventSource: String
    ) {
        analytics.track(
            EquipmentShopTapEvent(
                "program_stories",
                "",
                "",
                "",
                "",
                "",
                url,
                "",
                title.orEmpty(),
                subtitle.orEmpty(),
                eventSource
            ),
            null
        )
    }

    /**
     * fromClick selects the screen name: true gives the story variant, false the plain details
     * screen.
     */
    fun trackInsightsDetails(fromClick: Boolean) {
        analytics.track(InsightsDetailsScreenViewEvent(if (fromClick) "insights_details_story_screen" else "insights_details_screen"), null)
    }

    /** The close tap on a page of the band or a program story set; other sets send nothing. */
    fun trackStoriesClose(type: Stories, storyIndex: Int) {
        if (type == Stories.BAND) {
            analytics.track(WelvoNorStoriesCloseTapEvent(bandStoryNameMapper.pageNameAt(storyIndex)), null)
        } else {
            // Uses the same page names as trackStoryViewed, so a close can be matched to the page
            // views; a null name means a non-program set and nothing is sent.
            programPageName(type, storyIndex)?.let {
                analytics.track(ProgramStoriesCloseTapEvent(it, storyIndex.plus(1).toString()), null)
            }
        }
    }

    /** The back tap on a page of the band or a program story set; other sets send nothing. */
    fun trackStoriesBack(type: Stories, storyIndex: Int) {
        if (type == Stories.BAND) {
            analytics.track(WelvoNorStoriesBackTapEvent(bandStoryNameMapper.pageNameAt(storyIndex)), null)
        } else {
            // Same lookup as the close tap; page index 0 is reported as page "1".
            programPageName(type, storyIndex)?.let {
                analytics.track(ProgramStoriesReturnTapEvent(it, storyIndex.plus(1).toString()), null)
            }
        }
    }

    /**
     * The program stories' screen view, with the billing period of the active subscription (empty
     * without one); other sets send nothing.
     */
    fun trackStoriesOpened(
        type: Stories,
        scenario: DalnoLorOnboardingState.OnboardingFlowScenario?,
        billingPeriod: Int?,
    ) {
        // Page 0 is looked up only to test whether type is a program set; the name itself is not
        // sent.
        if (programPageName(type, 0) != null) {
            analytics.track(ProgramStoriesScreenViewEvent(billingPeriod?.toString().orEmpty()), null)
        }
    }

    /** The page name of a program story set, as trackStoryViewed reports it; null for other sets. */
    private fun programPageName(type: Stories, storyIndex: Int): String? = when (type) {
        Stories.CALISTHENICS_FEMALE -> calisthenicsFemaleStoryNameMapper.pageNameAt(storyIndex)
        // Keep this mapping in step with the branches of trackStoryViewed, since close, back and
        // open events rely on it matching.
        Stories.HOME_PILATES_FEMALE,
        Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE -> homePilatesFemaleStoryNameMapper.pageToKey(storyIndex)
        Stories.WALL_PILATES -> wallPilatesStoryNameMapper.pageNameForIndex(storyIndex)
        Stories.OUTDOOR_WALKING_MALE,
        Stories.OUTDOOR_WALKING_FEMALE -> outdoorWalkingStoryNameMapper.pageNameAt(storyIndex)
        Stories.TREADMILL_MALE,
        Stories.TREADMILL_FEMALE -> treadmillStoryNameMapper.pageName(storyIndex)
        Stories.INDOOR_WALKING_MALE,
        Stories.INDOOR_WALKING_FEMALE -> indoorWalkingStoryNameMapper.pageKey(storyIndex)
        else -> null
    }
}
