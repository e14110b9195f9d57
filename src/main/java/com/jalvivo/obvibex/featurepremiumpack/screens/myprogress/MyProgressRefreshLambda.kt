/*
 * Suspends while the state's refreshHandler runs through doInOrder.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

internal suspend fun MyProgressViewState.CalorieTrackerRepositoryImpl.runRefreshHandler() {
    refreshHandler.doInOrder()
}
