package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.military.female.MilitaryFemaleStoriesPage as BuiltMilitaryFemaleStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class MilitaryFemaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    MOCKUP("what_inside"),
    EQUIPMENTS("equipment"),
    MOCKUP_TRACKER("adjust_plan"),
    CALISTHENICS_WORKOUT("workout"),
    YOUR_PLAN("first_workout"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltMilitaryFemaleStoriesPage = when (this) {
        WELCOME -> BuiltMilitaryFemaleStoriesPage.WELCOME
        MOCKUP -> BuiltMilitaryFemaleStoriesPage.WHATS_INSIDE
        EQUIPMENTS -> BuiltMilitaryFemaleStoriesPage.EQUIPMENT
        MOCKUP_TRACKER -> BuiltMilitaryFemaleStoriesPage.PROGRAM_PREVIEW
        CALISTHENICS_WORKOUT -> BuiltMilitaryFemaleStoriesPage.PROGRAM_PREVIEW
        YOUR_PLAN -> BuiltMilitaryFemaleStoriesPage.DONE
    }
}
