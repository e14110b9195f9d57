/*
 * Fills a lazy list with a fixed sequence from ComposableLambdaCache: the dividerLambda item, the
 * spacerLambda item, then four itemLambda items, six items in total.
 */
package app.calorie.lambdas

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContentLambda : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = ComposableLambdaCache.dividerLambda)
        lazyColumn.item(content = ComposableLambdaCache.spacerLambda)

        repeat(4) { repeatIndex ->
            lazyColumn.item(content = ComposableLambdaCache.itemLambda)
        }
    }
}
