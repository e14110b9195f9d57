/*
 * Holds three shared composable lambdas, built once on first use, each wrapping one content class
 * with tracking off.
 */
package app.article.page

import androidx.compose.runtime.internal.ComposableLambdaImpl

object PageComposables {
    val itemContent = ComposableLambdaImpl(1683851594, false, ArticleItemContent())
    val clearButtonContent = ComposableLambdaImpl(-1148917852, false, BackIconComposable())
    val placeholderContent = ComposableLambdaImpl(-1390068909, false, CloseIconComposable())
}
