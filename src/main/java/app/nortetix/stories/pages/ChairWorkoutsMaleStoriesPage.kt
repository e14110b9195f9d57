package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage as BuiltChairWorkoutsMaleStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class ChairWorkoutsMaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    EXPERTS("what_inside"),
    MOCKUP("progress"),
    CHAIR_WORKOUT("first_workout"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltChairWorkoutsMaleStoriesPage = when (this) {
        WELCOME -> BuiltChairWorkoutsMaleStoriesPage.WELCOME
        EXPERTS -> BuiltChairWorkoutsMaleStoriesPage.WHATS_INSIDE
        MOCKUP -> BuiltChairWorkoutsMaleStoriesPage.PROGRESS
        CHAIR_WORKOUT -> BuiltChairWorkoutsMaleStoriesPage.DONE
    }
}
