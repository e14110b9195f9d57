/*
 * Models a search result list row as either a matched article or a team presence row.
 */
package io.intercom.android.sdk.helpcenter.search

import android.view.View
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState

sealed class ArticleSearchResultRow {

    /**
     * Defaults give an article with an empty summary hidden by View.GONE.
     */
    data class ArticleResultRow(
        val id: String,
        val titleText: String,
        val summaryText: String = "",
        val summaryVisibility: Int = View.GONE,
    ) : ArticleSearchResultRow()

    data class TeammateHelpRow(
        val teamPresenceState: ArticleViewState.TeamPresenceState,
    ) : ArticleSearchResultRow()
}
