package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage as BuiltCalisthenicsMaleEquipmentStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class CalisthenicsMaleEquipmentStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    MOCKUP("what_inside"),
    EQUIPMENTS("equipment"),
    MOCKUP_TRACKER("adjust_plan"),
    CALISTHENICS_WORKOUT("first_workout"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltCalisthenicsMaleEquipmentStoriesPage = when (this) {
        WELCOME -> BuiltCalisthenicsMaleEquipmentStoriesPage.WELCOME
        MOCKUP -> BuiltCalisthenicsMaleEquipmentStoriesPage.WHATS_INSIDE
        EQUIPMENTS -> BuiltCalisthenicsMaleEquipmentStoriesPage.EQUIPMENT
        MOCKUP_TRACKER -> BuiltCalisthenicsMaleEquipmentStoriesPage.PROGRAM_PREVIEW
        CALISTHENICS_WORKOUT -> BuiltCalisthenicsMaleEquipmentStoriesPage.DONE
    }
}
