/*
 * Date calls: a single LocalDate or an untyped List<*> goes with a page, while date progress takes
 * the CourseState.
 */
package app.course.actions

import app.course.store.CoursePageState
import app.course.store.CourseState
import java.time.LocalDate

interface CourseDatesRepository {
    suspend fun loadDay(page: CoursePageState, date: LocalDate)
    suspend fun loadDates(page: CoursePageState, dates: List<*>)
    suspend fun loadDateProgress(state: CourseState)
}
