package com.jalvivo.obvibex.reduxcore.bracelets

/** An article of a device's manual, as the support screen's article lists give it (PopularArticlesItem, PopularArticlesFitnessTrackerItem). */
interface ManualArticle {
    val articleName: String
    val url: String
    val id: Int
}
