/*
 * Wraps each picked File in one a_2 built with the stored context and passes that one-element list
 * to onAttachments.
 */
package app.chat.picker

import android.content.Context
import java.io.File
import app.chat.composer.a_2

internal class FileAttachmentMapper(
    val onAttachments: (List<a_2>) -> Unit,
    val context: Context,
) : (File) -> Unit {

    override fun invoke(file: File) {
        onAttachments(listOf(a_2(context, file)))
    }
}
