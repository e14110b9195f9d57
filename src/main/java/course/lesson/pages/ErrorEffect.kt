/*
 * Runs the reload action of an error state; any other state throws on the cast.
 */
package course.lesson.pages

suspend fun ErrorEffect(viewState: ReaderState) {
    (viewState as ReaderState.Error).reloadButtonClicked.action()
}
