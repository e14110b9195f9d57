/*
 * Passes the URL of a clicked link annotation to a callback.
 */
package app.feedback

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    private val onUrlClick: (String) -> Unit
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        // Only Url annotations are expected here, because any other LinkAnnotation subtype throws
        // ClassCastException at this cast.
        link as LinkAnnotation.Url
        onUrlClick.invoke(link.url)
    }
}
