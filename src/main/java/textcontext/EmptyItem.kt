/*
 * Shared placeholder menu item whose fresh key equals only itself.
 */
package textcontext

internal class EmptyItem(key: Any) : ContextMenuItem(key) {
    companion object {
        val EMPTY = EmptyItem(key = Any())
    }
}
