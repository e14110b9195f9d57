/*
 * Models the states of an article search, from initial and loading to results, an empty outcome or
 * an error.
 */
package io.intercom.android.sdk.helpcenter.search

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState

sealed class ArticleSearchState {

    object Initial : ArticleSearchState()

    object Loading : ArticleSearchState()

    data class Content(
        val searchResults: List<ArticleSearchResultRow>
    ) : ArticleSearchState()

    data class NoResults(
        val teamPresenceState: ArticleViewState.TeamPresenceState,
        val searchTerm: String
    ) : ArticleSearchState()

    /**
     * Empty outcome that carries the search term but no team presence state, unlike NoResults.
     */
    data class NoResultsNoTeamHelp(
        val searchTerm: String
    ) : ArticleSearchState()

    object Error : ArticleSearchState()
}
