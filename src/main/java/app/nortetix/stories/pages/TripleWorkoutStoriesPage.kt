package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage as BuiltTripleWorkoutStoriesPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built page enum, which the story's content draws). The factory picks the
 * page by step in this order; toBuiltPage gives the content's page of the same meaning. Analytics
 * names are those of the built page each maps to.
 */
enum class TripleWorkoutStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    OVERVIEW("first_workout"),
    WORKOUT_DETAILS("explore"),
    ;

    /** The built page the story's content draws for this page. */
    fun toBuiltPage(): BuiltTripleWorkoutStoriesPage = when (this) {
        WELCOME -> BuiltTripleWorkoutStoriesPage.WELCOME
        OVERVIEW -> BuiltTripleWorkoutStoriesPage.DONE
        WORKOUT_DETAILS -> BuiltTripleWorkoutStoriesPage.LETS_EXPLORE
    }
}
