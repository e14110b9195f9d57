package com.jalvivo.obvibex.bracelets.models

import com.jalvivo.workoutme.R
import ui.model.ScreenItem

/**
 * The popular articles of the band support screen for a fitness tracker other than V_101. The
 * support screen shows one of PROGRESS and STATISTICS, as the focus mode decides.
 */
enum class PopularFitnessTrackerArticlesItem(
    override val id: Int,
    override val titleRes: Int,
    override val testTag: String,
) : ScreenItem {
    PROGRESS(0, R.string.fitness_tracker_support_article_progress, "fitnessTrackerArticleProgress"),
    STATISTICS(1, R.string.fitness_tracker_support_article_statistics, "fitnessTrackerArticleStatistics"),
}
