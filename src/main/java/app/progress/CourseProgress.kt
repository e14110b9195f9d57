/*
 * Immutable record of one course's progress; finishedDate stays null unless supplied.
 */
package app.progress

import java.time.LocalDate

public data class CourseProgress(
    public val id: String,
    public val startedDate: LocalDate,
    public val isFirstPageViewed: Boolean,
    public val finishedDate: LocalDate? = null,
) {
    /**
     * Omits finishedDate, so the printed form can't show completion.
     */
    override fun toString(): String {
        return "CourseProgress(id=$id, startedDate=$startedDate, isFirstPageViewed=$isFirstPageViewed)"
    }
}
