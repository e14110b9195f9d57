/*
 * Translates each stories page into the page source that the back, next and close callbacks attach
 * to the actions they dispatch.
 */
package solmelin.stories

import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

fun SolmeLinStoriesPage.toPageSource(): CourseWelcomeStoriesPageSource {
    // This when is used as an expression and has no else branch, so it must cover every page and a
    // new page fails to compile until it is mapped here. Names need not match: LESSONS becomes
    // SUPPORT.
    return when (this) {
        SolmeLinStoriesPage.WELCOME -> CourseWelcomeStoriesPageSource.WELCOME
        SolmeLinStoriesPage.LESSONS -> CourseWelcomeStoriesPageSource.SUPPORT
        SolmeLinStoriesPage.PRACTICES -> CourseWelcomeStoriesPageSource.REFLECTION
        SolmeLinStoriesPage.LIFE_COACH -> CourseWelcomeStoriesPageSource.COACH
        SolmeLinStoriesPage.START_JOURNEY -> CourseWelcomeStoriesPageSource.JOURNEY
        SolmeLinStoriesPage.AI_COACH -> CourseWelcomeStoriesPageSource.AI_COACH
    }
}
