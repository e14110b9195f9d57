package app.calorie.stories

import app.analytics8.AnalyticsTracker

/**
 * Pairs the analytics tracker with the mapper that names story pages.
 */
class StoriesAnalytics(
    private val analytics: AnalyticsTracker,
    private val aiCalorieTrackerStoryNameMapper: StoryNameMapper
) {

}
