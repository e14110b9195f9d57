/*
 * Semantics block that passes the fixed tag "Stream_MessageAuthorName" and its receiver to
 * SemanticsTags.setTag.
 */
package app.chat.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsTags

class AuthorNameSemanticsSetter() : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsTags.setTag("Stream_MessageAuthorName", receiver)
    }
}
