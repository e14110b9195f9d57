package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage as BuiltTaiChiMaleStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class TaiChiMaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    EXPERTS("what_inside"),
    MOCKUP("equipment"),
    MOCKUP_TRACKER("progress"),
    TWU("first_workout"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltTaiChiMaleStoriesPage = when (this) {
        WELCOME -> BuiltTaiChiMaleStoriesPage.WELCOME
        EXPERTS -> BuiltTaiChiMaleStoriesPage.WHATS_INSIDE
        MOCKUP -> BuiltTaiChiMaleStoriesPage.EQUIPMENT
        MOCKUP_TRACKER -> BuiltTaiChiMaleStoriesPage.PROGRESS
        TWU -> BuiltTaiChiMaleStoriesPage.DONE
    }
}
