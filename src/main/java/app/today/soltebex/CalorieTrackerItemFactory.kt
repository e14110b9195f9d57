/*
 * Holds the calorie tracker item's collaborators; CalorieTrackerItemLambda reads only its
 * actionDispatcher, to report a click.
 */
package app.today.soltebex

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import course.image.CourseImageMapper

class CalorieTrackerItemFactory(
  val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
  val imagePropsFactory: CourseImageMapper,
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher,
)
