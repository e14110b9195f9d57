/*
 * Lists the AI calorie tracker story pages in declaration order, each with the short name it
 * reports to analytics.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.stories.ai

import app.stories.AnalyticsNamed

enum class AiCalorieTrackerStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    NUTRITION_INSIGHTS(analyticsName = "welcome"),
    TRACKING_ASSISTANT(analyticsName = "assistant"),
    KNOW_YOUR_PLATE(analyticsName = "plate"),
    SCAN_WITH_CAMERA(analyticsName = "photo"),
}
