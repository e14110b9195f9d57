/*
 * Holds the dependencies for course items as public properties, so extension functions such as
 * `openCourse` can reach the dispatcher from outside the class.
 */
package app.today.soltebex

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import course.image.CourseImageMapper

class SolteBexCourseItemFactory(
    val timeProvider: TimeProvider,
    val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    val imagePropsFactory: CourseImageMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
