/*
 * Translates each childhood-trauma stories page into the shared course welcome-stories page source
 * that the dispatch lambdas attach to course actions.
 */
package app.consent.ui

import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

/**
 * With no else branch, any new page fails to compile until it is mapped here; names need not
 * match, e.g. STEP_BY_STEP yields PEACE.
 */
fun ChildhoodTraumaStoriesPage.toPageSource(): CourseWelcomeStoriesPageSource =
    when (this) {
        ChildhoodTraumaStoriesPage.WELCOME -> CourseWelcomeStoriesPageSource.WELCOME
        ChildhoodTraumaStoriesPage.STEP_BY_STEP -> CourseWelcomeStoriesPageSource.PEACE
        ChildhoodTraumaStoriesPage.TURN_INSIGHTS -> CourseWelcomeStoriesPageSource.CHANGES
        ChildhoodTraumaStoriesPage.LIFE_COACH -> CourseWelcomeStoriesPageSource.COACH
        ChildhoodTraumaStoriesPage.START_JOURNEY -> CourseWelcomeStoriesPageSource.JOURNEY
        ChildhoodTraumaStoriesPage.AI_COACH -> CourseWelcomeStoriesPageSource.AI_COACH
    }
