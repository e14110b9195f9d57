/*
 * Bundles the network error mapper and the action dispatcher that the preview lambdas share.
 */
package mealplan.preview

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

class MealPlanPreviewViewStateMapper(
  val errorTypeMapper: NetworkErrorMapper,
  val actionDispatcher: ActionDispatcher,
)
