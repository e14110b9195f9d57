/*
 * Groups saved progress by kind, each map keyed by string.
 */
package app.progress.model

/**
 * Every map may be null, and null is the default.
 */
data class CbtProgressEntity(
    val chapterStates: Map<String, ChapterStateEntity>? = null,
    val pageStates: Map<String, PageStateEntity>? = null,
    val questionStates: Map<String, QuestionStateEntity>? = null,
    val scaleStates: Map<String, ScaleStateEntity>? = null,
    val selectionStates: Map<String, SelectionStateEntity>? = null
)
