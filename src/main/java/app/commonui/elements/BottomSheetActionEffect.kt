/*
 * Invokes onAction once, directly, inside the calling coroutine.
 */
package app.commonui.elements

suspend fun BottomSheetActionEffect(
    onAction: () -> Unit
) {

    onAction()

}
