package text.spans

/**
 * Leaf node. Its children stay null, so it only ever emits its own text.
 */
internal open class TextLeaf<R>(val content: String) : StyleNode<R>() {
    final override fun toString(): String {
        return javaClass.simpleName + ": " + content
    }
}
