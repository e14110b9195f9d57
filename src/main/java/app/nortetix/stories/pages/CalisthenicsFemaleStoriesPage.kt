package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage as BuiltCalisthenicsFemaleStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class CalisthenicsFemaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    WORKOUT("what_inside"),
    MOCKUP("equipment"),
    MOCKUP_TRACKER("progress"),
    YOUR_PLAN("first_workout"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltCalisthenicsFemaleStoriesPage = when (this) {
        WELCOME -> BuiltCalisthenicsFemaleStoriesPage.WELCOME
        WORKOUT -> BuiltCalisthenicsFemaleStoriesPage.WHATS_INSIDE
        MOCKUP -> BuiltCalisthenicsFemaleStoriesPage.EQUIPMENT
        MOCKUP_TRACKER -> BuiltCalisthenicsFemaleStoriesPage.PROGRESS
        YOUR_PLAN -> BuiltCalisthenicsFemaleStoriesPage.DONE
    }
}
