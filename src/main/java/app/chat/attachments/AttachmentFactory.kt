/*
 * Holds one way of rendering chat attachments: a predicate deciding whether it applies to a list,
 * composables for the optional preview and the main content, a text formatter, and a built-in
 * type.
 */
package app.chat.attachments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory.Type.BuiltIn
import io.getstream.chat.android.models.Attachment
import stress2.DualMapper

open class AttachmentFactory(
    val canHandle: (List<Attachment>) -> Boolean,
    val previewContent: (@Composable (Modifier, @JvmSuppressWildcards List<Attachment>, @JvmSuppressWildcards (Attachment) -> Unit) -> Unit)? = null,
    val content: @Composable (Modifier, @JvmSuppressWildcards List<Attachment>, @JvmSuppressWildcards (Attachment) -> Unit) -> Unit,
    val textFormatter: DualMapper = DualMapper(1),
    val type: BuiltIn,
)
