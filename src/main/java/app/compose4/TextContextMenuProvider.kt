/*
 * A single suspending entry point that shows a context menu for a TextContextMenuHost.
 */
package app.compose4

interface TextContextMenuProvider {
    suspend fun showTextContextMenu(block: TextContextMenuHost)
}
