/*
 * Calls trigger on the given chat list state inside a suspending function.
 */
package app.premium.measurement

import p3.ChatListState

suspend fun ChestContentContinuation(
    chestState: ChatListState,
) {
    ChatListState.DEFAULT
    chestState.trigger()
}
