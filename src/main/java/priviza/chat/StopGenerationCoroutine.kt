/*
 * For an Error state, this only triggers its reloadClick action.
 */
package priviza.chat

internal suspend fun ChatScreenState.Error.stopGenerationCoroutine() {
    reloadClick.action()
}
