/*
 * Only carries the ActionDispatcher that the click dispatchers send actions through.
 */
package app.training.recommendation

import app.redux.ActionDispatcher

class TrainingRecommendationInfoViewStateMapper(val actionDispatcher: ActionDispatcher)
