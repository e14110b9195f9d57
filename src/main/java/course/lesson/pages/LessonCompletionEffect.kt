/*
 * For a loaded reader, leaves landscape mode, then closes the page only when count is one.
 */
package course.lesson.pages

suspend fun LessonCompletionEffect(
    viewState: ReaderState,
    count: Int,
    page: PageProps
) {
    (viewState as ReaderState.Loaded).exitLandscapeOrientation.action(false)
    if (count == 1) {
        viewState.closeClicked.action(page)
    }
}
