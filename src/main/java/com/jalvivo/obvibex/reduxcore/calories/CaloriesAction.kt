package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction

/**
 * Calorie data actions; Clear drops the data held for the signed-out user.
 */
sealed interface CaloriesAction : ReduxAction {
    data object Clear : CaloriesAction
}
