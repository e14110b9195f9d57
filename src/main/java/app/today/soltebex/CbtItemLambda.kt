/*
 * Turns a click on a chapter preview into HomeAction.CbtChapterClicked, which carries that
 * chapter's id and number and is sent through the factory's dispatcher.
 */
package app.today.soltebex

import app.home.actions.HomeAction
import content.chapter.ChapterPreview

internal class CbtItemLambda(
  private val factory: CbtItemsFactory,
  private val statsItem: ChapterPreview,
) {
  suspend operator fun invoke() {
    factory.actionDispatcher.dispatch(
      HomeAction.CbtChapterClicked(
        chapterId = statsItem.id,
        chapterNumber = statsItem.chapterNumber,
      )
    )
  }
}
