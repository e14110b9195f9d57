/*
 * Suspends while running the action held in owner's onWeightClick flow.
 */
package app.events3

suspend fun EditWeightSuspendLambda(owner: EditWeightViewState) {
    owner.onWeightClick.action()
}
