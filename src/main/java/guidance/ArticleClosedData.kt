/*
 * Carries which article page was closed and whether the back button closed it.
 */
package guidance

data class ArticleClosedData(val pageNumber: Int, val closedByBackButton: Boolean)
