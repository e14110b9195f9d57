package textcontext

/**
 * An item to be displayed in a context menu.
 *
 * @param key A key. Used as a a stable key by the context menu.
 */
abstract class ContextMenuItem internal constructor(val key: Any)
