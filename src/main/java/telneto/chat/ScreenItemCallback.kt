/*
 * Forwards pos and after unchanged to sentMessage.action, cast to a suspend function.
 */
package telneto.chat

internal suspend fun ChatViewState.Loaded.invokeSentMessage(
    pos: Int, after: Boolean
) {
    (sentMessage.action as suspend (Int, Boolean) -> Unit).invoke(pos, after)
}
