/*
 * Function object whose behaviour is chosen by kind. Kind 0 inserts the argument list through the
 * target DAO's insert adapter on the passed connection. Any other kind passes a LifecycleOwner, a
 * SpeechRecognizerState and a DisposableEffectScope to VoiceInputLayoutKt.f.
 */
package app.debugpanel.pridaTro

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectScope
import app.debug.pridatro.MockedPridaTroEntity
import androidx.sqlite.SQLiteConnection
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt

@Suppress("UNCHECKED_CAST")
class PridaTroWrapperFunction(private val kind: Int, private val target: Any?, private val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The bare cast checks the type and smart-casts p1 for the call below. A wrong
                // type throws ClassCastException.
                p1 as SQLiteConnection
                (target as PridaTroDaoImpl).__insertAdapterOfMockedPridaTroEntity.insert(p1, argument as List<MockedPridaTroEntity>)
                return Unit
            }
            else -> {
                val lifecycleObject = target as LifecycleOwner
                val speechRecognizerState = argument as SpeechRecognizerState
                val composer = p1 as DisposableEffectScope
                return VoiceInputLayoutKt.f(lifecycleObject, speechRecognizerState, composer)
            }
        }
    }
}
