/*
 * Packs three unrelated callbacks into one function object, chosen by the integer kind fixed at
 * construction. Each branch casts both the payload and the invoked argument to the types it
 * expects, so a wrong pairing fails at the cast. Kind 0 launches sound loading, kind 1 filters
 * text-field edits, and any other kind collects connectivity updates into a forwarder.
 */
package app.collections

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import app.miberio.dsl.InStateBuilderBlock
import connectivity.ConnectionFeature
import connectivity.ConnectionStateForwarder

private class CaltaTixEffect(
    private val kind: Int,
    private val payload: Any?,
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val dependencies = payload as FeatureComponents
                val value = t as InStateBuilderBlock
                value.launch {
                    dependencies.workoutSoundsMiddleware.loadSounds()
                }
            }

            1 -> {
                val text = payload as MutableState<TextFieldValue>
                val typedText = t as TextFieldValue

                // Typed text is accepted only while it stays shorter than 8 characters
                if (typedText.annotatedString.text.length < 8) {
                    text.value = typedText
                }

            }

            else -> {
                // Any kind other than 0 or 1, negatives included, lands here.
                val feature = payload as ConnectionFeature
                val value = t as InStateBuilderBlock
                value.collect(
                    flow = feature.connectivityManager.observeConnectivity(),
                    collector = ConnectionStateForwarder(feature = feature),
                )
            }
        }
    }
}
