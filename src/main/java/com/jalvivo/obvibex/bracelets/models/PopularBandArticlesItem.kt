package com.jalvivo.obvibex.bracelets.models

import com.jalvivo.workoutme.R
import ui.model.ScreenItem

/**
 * The popular articles of the band support screen for a V_101 band. The support screen shows one
 * of PROGRESS and STATISTICS, as the focus mode decides.
 */
enum class PopularBandArticlesItem(
    override val id: Int,
    override val titleRes: Int,
    override val testTag: String,
) : ScreenItem {
    PROGRESS(0, R.string.band_support_article_progress, "bandArticleProgress"),
    STATISTICS(1, R.string.band_support_article_statistics, "bandArticleStatistics"),
}
