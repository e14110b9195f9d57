package app.course.data

/**
 * The liked-state lookup a pages-content mapper runs once per manager comment, by comment id.
 */
typealias PagesContentSuspendLambda = suspend (String) -> Boolean
