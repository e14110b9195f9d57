/*
 * Builds the navigation action that opens the article with the given id.
 */
package chapter2

internal fun actionOpenArticle(articleId: String): ActionOpenArticle =
    ActionOpenArticle(articleId)
