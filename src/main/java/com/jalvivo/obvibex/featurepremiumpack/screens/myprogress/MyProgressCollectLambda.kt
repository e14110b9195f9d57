/*
 * Suspends while the state's collectHandler runs through doInOrder.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

internal suspend fun MyProgressViewState.CalorieTrackerRepositoryImpl.runCollectHandler() {
    collectHandler.doInOrder()
}
