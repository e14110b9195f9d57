/*
 * Page transform that marks a page unfinished; CbtReducer applies it when an article completes.
 */
package app.providers3

import content.chapter.Page

internal object ClearPageState : (Page) -> Page {

    override operator fun invoke(page: Page) = page.copy(isFinished = false)
}
