package textcontext

/**
 * The receiver scope of all text context menu content callbacks, allowing menu control
 */
interface ContextMenuScope {
    /**
     * Closes the displayed context menu
     */
    fun close()
}
