/*
 * State of the article feature, starting at GuidanceState.Initial.
 */
package app.inject.factory

data class ArticleState(
    val guidanceState: GuidanceState = GuidanceState.Initial,
)
