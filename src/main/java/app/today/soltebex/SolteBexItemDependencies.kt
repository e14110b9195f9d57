/*
 * Groups the collaborators that item factories read: the canonical name provider, course image
 * mapper, localized strings and action dispatcher.
 */
package app.today.soltebex

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import course.image.CourseImageMapper

class SolteBexItemDependencies(
    val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    val imagePropsFactory: CourseImageMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {
}
