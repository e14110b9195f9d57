/*
 * Wraps per-lesson bookmark states in one map, keyed by string.
 */
package app.progress

public data class LessonBookmarkProgress(
    public val lessonBookmarkState: Map<String, LessonBookmarkState>,
) {
    override fun toString(): String {
        return "LessonBookmarkProgress(lessonBookmarkState=$lessonBookmarkState)"
    }
}
