package calorie.tracker.middleware

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories

/**
 * The number of pages of the calorie tracker's stories.
 */
internal val Stories.size: Int
    get() = AiCalorieTrackerStoriesPage.entries.size
