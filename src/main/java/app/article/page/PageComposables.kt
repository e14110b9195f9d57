package app.article.page

/**
 * Shared composable lambdas, created once when this object is first accessed.
 */
object PageComposables {
    val itemContent = f3.j_2(1683851594, false, ArticleItemContent())
    val clearButtonContent = f3.j_2(-1148917852, false, BackIconComposable())
    val placeholderContent = f3.j_2(-1390068909, false, CloseIconComposable())
}
