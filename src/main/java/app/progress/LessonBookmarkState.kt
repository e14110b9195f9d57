/*
 * Records one lesson's optional finish date.
 */
package app.progress

import java.time.LocalDate

public data class LessonBookmarkState(
    public val id: String,
    public val finishedDate: LocalDate?,
) {
    /**
     * As a body property it is left out of equals and hashCode; it is set from finishedDate at
     * construction.
     */
    public val isFinished: Boolean = finishedDate != null

    override fun toString(): String = "LessonBookmarkState(id=$id, finishedDate=$finishedDate)"
}
