/*
 * Declares the five data-object actions of the recommendations block, each overriding toString
 * with its own bare name.
 */
package app.collections

import redux.ReduxAction

/**
 * What the workout recommendations block sends.
 */
sealed interface RecommendationsAction : ReduxAction {
    /**
     * TrainingsCoreMiddlewareImpl.init dispatches Load while recommendationsState is still
     * WorkoutsLoadState2.Initial.
     */
    data object Load : RecommendationsAction { override fun toString(): String = "Load" }
    data object ItemClicked : RecommendationsAction { override fun toString(): String = "ItemClicked" }
    data object InfoClicked : RecommendationsAction { override fun toString(): String = "InfoClicked" }
    data object Dismissed : RecommendationsAction { override fun toString(): String = "Dismissed" }
    data object Viewed : RecommendationsAction { override fun toString(): String = "Viewed" }
}
