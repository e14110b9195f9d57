/*
 * Base node of a tree that writes styled text into an AnnotatedString.Builder, where each node's
 * applyTo appends its part. The base applyTo does nothing, so subclasses supply the output, and
 * NodeContainer adds a debug toString that lists its children.
 */
package text.spans

import androidx.compose.ui.text.AnnotatedString

open class StyleNode<R>(var children: MutableCollection<StyleNode<R>>? = null) {

    internal open fun applyTo(builder: AnnotatedString.Builder) {
    }

    /** Appends a child node, starting the children list on the first one. */
    fun addChild(child: StyleNode<R>) {
        (children ?: ArrayList<StyleNode<R>>().also { children = it }).add(child)
    }

    open class NodeContainer<R>(children: ArrayList<StyleNode<R>>) : StyleNode<R>(children) {
        final override fun toString(): String {
            // Prints the class name, then the children with ">>" before them, "\n->" between them
            // and "\n>|" after them; if children is null, the text ends in "null".
            return javaClass.simpleName + " >\n" + children?.joinToString("\n->", ">>", "\n>|") { it.toString() }
        }
    }

}
