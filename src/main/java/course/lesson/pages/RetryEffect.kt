package course.lesson.pages

/**
 * Fires the page's screen-viewed action and does not use the reader state.
 */
suspend fun RetryEffect(page: PageProps) {
    page.screenViewed.action()
}
