/*
 * Bundles the time, naming, image, localization and dispatch dependencies for CBT items;
 * CbtItemLambda reads only actionDispatcher from it.
 */
package app.today.soltebex

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import course.image.CourseImageMapper

class CbtItemsFactory(
  val timeProvider: TimeProvider,
  val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
  val imagePropsFactory: CourseImageMapper,
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher,
)
