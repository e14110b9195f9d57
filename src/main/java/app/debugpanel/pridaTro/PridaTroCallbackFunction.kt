/*
 * One function object whose action is chosen by kind at construction. Kind 0 deletes every
 * debug_panel_web_tags row on the passed connection. Kind 1 passes a speech state to
 * VoiceInputLayoutKt.a, and any other kind returns the value of a WithdrawScaleHealthData action.
 * If p1 is not the type a kind expects, the cast throws ClassCastException.
 */
package app.debugpanel.pridaTro

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt

class PridaTroCallbackFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = receiver.prepare("DELETE FROM debug_panel_web_tags")
                // The finally block closes the statement even if step throws.
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val speechState = p1 as SpeechRecognizerState.SpeechState
                return VoiceInputLayoutKt.a(speechState)
            }
            else -> {
                val item = p1 as PersonalDataAction.WithdrawScaleHealthData
                return item.value
            }
        }
    }
}
