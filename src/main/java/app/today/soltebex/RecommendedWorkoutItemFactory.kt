package app.today.soltebex

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import course.image.CourseImageMapper

/**
 * Dependency holder for the recommended workout item; RecommendedWorkoutItemLambda reads only
 * actionDispatcher.
 */
class RecommendedWorkoutItemFactory(
  val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
  val solteBexImagePropsFactory: CourseImageMapper,
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher,
) {
  /** The canonical names, under the name RecommendedWorkoutItemFunction reads. */
  val canonicalNameProvider: CanonicalNameProvider
    get() = solteBexItemCanonicalNameProvider

  /** The images, under the name RecommendedWorkoutItemFunction reads. */
  val imagePropsFactory: CourseImageMapper
    get() = solteBexImagePropsFactory
}
