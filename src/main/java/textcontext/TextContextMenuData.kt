package textcontext

/**
 * The data class that describes a context menu.
 */
class TextContextMenuData internal constructor(val components: List<ContextMenuItem>) {
    override fun toString(): String {
        // Each component goes on its own tab-indented line.
        return """TextContextMenuData(components=${components.joinToString(separator = "\n\t")})"""
    }

    companion object {
        /**
         * A shared instance that holds no components.
         */
        val EMPTY = TextContextMenuData(emptyList())
    }
}
