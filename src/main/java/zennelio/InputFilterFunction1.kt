/*
 * A single-argument callback whose action depends on kind, returning Unit in every branch. Kind 0
 * accepts a TextFieldValue into the target MutableState only when its text matches amountRegex, so
 * non-matching edits are dropped. Kind 1 registers a PriviZaStateHandler, built from the target
 * PriviZaApi, on an InStateBuilderBlock. Any other kind treats the target as a HeightState and
 * handles feet input.
 */
package zennelio

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.priviza.state.PriviZaStateHandler
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi
import math.MathRounder
import onboarding.height.HeightState
import java.math.BigDecimal
import java.math.RoundingMode

class InputFilterFunction1(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as MutableState<TextFieldValue>
                val v = p1 as TextFieldValue
                if (v.text.matches(amountRegex)) {
                    state.value = v
                }
            }
            1 -> {
                val priviZaApi = this.target as PriviZaApi
                val priviZaStateHandler = PriviZaStateHandler(priviZaApi)
                (p1 as InStateBuilderBlock<*, *, *>).addUnordered(priviZaStateHandler)
            }
            else -> {
                val state = target as HeightState
                val v = p1 as TextFieldValue
                val inputValue = v.copy(text = HeightState.sanitizeInput(v.text))
                // Sanitized text longer than one character is ignored, which keeps the feet input
                // to one character or empty.
                if (inputValue.text.length <= 1) {
                    // Feet input changed: recompute the centimetre value from feet and inches.
                    state.feetInput.value = inputValue
                    val feet = inputValue.text.toIntOrNull() ?: 0
                    val heightState = state
                    val inches = heightState.inches.text.toIntOrNull() ?: 0
                    // Feet and inches convert to centimetres rounded to one decimal, with empty
                    // fields counting as 0; for example, 5 ft 10 in gives (60 + 10) × 2.54 =
                    // 177.8.
                    val cm = BigDecimal.valueOf((feet * 12.0 + inches) * 2.54).setScale(1, RoundingMode.HALF_UP).toDouble()
                    // The centimetre text keeps only the integer part, so 177.8 is shown as 177.
                    val newCmText = cm.toInt()
                    MathRounder.roundToInt((cm - newCmText) * 10)
                    val newCmState = heightState.centimeters.copy(text = newCmText.toString())
                    heightState.updateCentimeters(newCmState)
                    state.setHeightValid(!HeightState.isHeightInvalid(heightState.feet.text, heightState.inches.text))
                }
            }
        }
        return Unit
    }
}
