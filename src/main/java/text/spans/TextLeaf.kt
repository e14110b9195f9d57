/*
 * Leaf node holding plain text: applyTo appends content with no style, and toString shows the
 * class name and the content.
 */
package text.spans

import androidx.compose.ui.text.AnnotatedString

internal open class TextLeaf<R>(val content: String) : StyleNode<R>() {
    override fun applyTo(builder: AnnotatedString.Builder) {
        builder.append(content)
    }

    final override fun toString(): String {
        return javaClass.simpleName + ": " + content
    }
}
