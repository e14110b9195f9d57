package com.jalvivo.obvibex.reduxcore.bracelets

/**
 * The manual articles of a fitness tracker other than V_101, by the ids of the support screen's
 * items (PopularFitnessTrackerArticlesItem). Each url is an anchor on the tracker's manual page,
 * with no scheme, as in PopularArticlesItem.
 */
enum class PopularArticlesFitnessTrackerItem(
    override val articleName: String,
    override val url: String,
    override val id: Int,
) : ManualArticle {
    PROGRESS(
        articleName = "progress",
        url = "brand.example/fitness-tracker-manual/#progress",
        id = 0
    ),
    STATISTICS(
        articleName = "statistics",
        url = "brand.example/fitness-tracker-manual/#statistics",
        id = 1
    ),
}
