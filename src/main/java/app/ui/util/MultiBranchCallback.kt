/*
 * One-argument callback chosen by kind. Kind 0 forwards a captured Message to a captured handler
 * and ignores the argument. Kind 1 handles a file Uri for FirmwareUpdateState.SelectFiles, storing
 * its display name and the path of a cached copy. Other kinds insert AnnotatedString text into a
 * TextFieldController's field and return whether the insert was applied.
 */
package app.ui.util

import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.firmwareupdate.FirmwareUpdateState
import app.ui.textfield.TextFieldController
import file.util.FileUtils
import io.getstream.chat.android.models.Message
import kotlin.Unit
import kotlin.jvm.functions.Function1

class MultiBranchCallback(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val r = payload as Function1<Message, Unit>
                val message = extra as Message
                r.invoke(message)
                return Unit
            }
            1 -> {
                val r = payload as FirmwareUpdateState.SelectFiles
                val context = extra as Context
                // A null Uri leaves both states unchanged but still returns Unit.
                val uri = it as Uri?
                if (uri != null) {
                    // The display name is stored in errorState. copyToCache writes the file under
                    // the name fonts_update.bin, and a null result from it sets visibilityState to
                    // null.
                    r.errorState.value = FileUtils.getDisplayName(context, uri)
                    r.visibilityState.value = FileUtils.copyToCache(uri, context, "fonts_update.bin")?.absolutePath
                }
                return Unit
            }
            else -> {
                val controller = payload as TextFieldController
                val annotatedString = it as AnnotatedString
                // A read-only or disabled field rejects the insert and returns false.
                return if (controller.readOnly || !controller.enabled) {
                    false
                } else {
                    val session = controller.state.inputSession
                    // With an active input session, the pending composition is finished and the
                    // text is committed with cursor position 1, which places the cursor after the
                    // inserted text. The state's processor produces the new value, which both the
                    // session and onValueChange receive.
                    if (session != null) {
                        val commands = listOf(
                            FinishComposingTextCommand(),
                            CommitTextCommand(annotatedString, 1)
                        )
                        val newValue = controller.state.processor.apply(commands)
                        session.updateState(null, newValue)
                        controller.state.onValueChange.invoke(newValue)
                    } else {
                        // Replace the selected range with the text and place the cursor right after it
                        val selection = controller.value.selection
                        val str3 = controller.value.annotatedString.text
                            .replaceRange(selection.min, selection.max, annotatedString)
                            .toString()
                        // Example: text "abcd" with selection 1..3 and inserted "XY" gives "aXYd"
                        // with the cursor at 1 + 2 = 3.
                        val i = controller.value.selection.min + annotatedString.text.length
                        controller.state.onValueChange.invoke(
                            TextFieldValue(str3, TextRange(i, i))
                        )
                    }
                    // True means the text was applied, whether through the session or directly
                    // through onValueChange.
                    true
                }
            }
        }
    }
}
