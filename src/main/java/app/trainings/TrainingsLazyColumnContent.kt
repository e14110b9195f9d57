/*
 * Builds the trainings lazy column by adding, in this order, a header, a banner, a title and
 * twenty collection items. Each of them is drawn by a shared TrainingsComposables lambda.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyListScope

internal class TrainingsLazyColumnContent() : Function1<LazyListScope, Unit> {
  override fun invoke(`$this$LazyColumn`: LazyListScope) {
    `$this$LazyColumn`.item(content = TrainingsComposables.headerItem)

    `$this$LazyColumn`.item(content = TrainingsComposables.bannerItem)

    `$this$LazyColumn`.item(content = TrainingsComposables.titleItem)

    `$this$LazyColumn`.items(count = 20, itemContent = TrainingsComposables.collectionItem)
  }
}
