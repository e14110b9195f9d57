package app.today.soltebex

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import course.image.CourseImageMapper

/**
 * actionDispatcher is not private so that extension functions in other files, such as openCourse,
 * can reach it.
 */
class SolteBexCourseItemFactory(
    private val timeProvider: TimeProvider,
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    private val imagePropsFactory: CourseImageMapper,
    private val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
