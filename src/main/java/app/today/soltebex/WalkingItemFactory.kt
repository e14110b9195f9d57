/*
 * Holds the walking item's dependencies; WalkingItemLambda and WalkingItemLambda2 read only its
 * actionDispatcher to report step tracker clicks.
 */
package app.today.soltebex

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import course.image.CourseImageMapper

class WalkingItemFactory(
  val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
  val imagePropsFactory: CourseImageMapper,
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher,
)
