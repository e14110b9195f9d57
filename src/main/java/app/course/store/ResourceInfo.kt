/*
 * Pairs a lesson id with a resource id; equality compares both.
 */
package app.course.store

data class ResourceInfo(val lessonId: String, val resourceId: String)
