/*
 * Fires the page-viewed action for a loaded reader; other states throw.
 */
package course.lesson.pages

suspend fun NavigateBackEffect(viewState: ReaderState) {
    (viewState as ReaderState.Loaded).pageViewed.action()
}
