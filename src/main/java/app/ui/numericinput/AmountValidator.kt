/*
 * Validates each edit of a numeric text field and decides whether to accept it. Blank input is
 * accepted with no value. Other input must match a pattern built from the locale's decimal
 * separator and maxDecimals, must parse with the locale's NumberFormat, and must not exceed the
 * range's upper bound. Accepted edits are written to the shared field state. A parsed value that
 * differs from the committed one and lies inside the range is reported through onNewValue.
 * Rejected edits are never stored, so the field keeps its previous text.
 */
package app.ui.numericinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class AmountValidator(
  val maxDecimals: Int,
  val range: ClosedFloatingPointRange<Double>,
  val locale: Locale,
  val cursorAtEndPending: Ref.BooleanRef,
  val committedValue: String,
  val onNewValue: (Double) -> Unit,
  val textFieldState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
  override operator fun invoke(textFieldValue: TextFieldValue) {
    var textFieldValue: TextFieldValue = textFieldValue
    val input: String = textFieldValue.text
    var newValue: Double? = null
    val maxValue: Double = this.range.endInclusive
    val regexPattern: Pair<Boolean, Double?> =
      if (input.isBlank()) {
        true to null
      } else {
        val separator: String = Regex.Companion.escape(
          DecimalFormatSymbols(this.locale).decimalSeparator.toString()
        )
        // Integer part without leading zeros, optionally followed by up to maxDecimals fraction digits.
        val regex: Regex =
          if (this.maxDecimals > 0) {
            // With maxDecimals 2 and a comma separator, "0,5" and "12," match, while "012" and
            // "1,234" do not.
            Regex("^((0)|([1-9]\\d*))(" + separator + "\\d{0," + this.maxDecimals + "})?$")
          } else {
            // matches() must cover the whole input, so only plain integers without leading zeros
            // pass here.
            Regex("^((0)|([1-9]\\d*))")
          }
        if (regex.matches(input)) {
          val parsedNumber: Number? = NumberFormat.getInstance(this.locale).parse(input)
          val value: Double? = parsedNumber?.toDouble()
          if (value != null) {
            (value <= maxValue) to value
          } else {
            false to null
          }
        } else {
          false to null
        }
      }
    val isValid: Boolean = regexPattern.component1()
    newValue = regexPattern.component2()
    if (isValid) {
      // Moves the cursor to the end of the text once while the flag is pending.
      if (this.cursorAtEndPending.element) {
        this.cursorAtEndPending.element = false
        val length: Int = textFieldValue.text.length
        textFieldValue = textFieldValue.copy(selection = TextRange(length, length))
      }
      this.textFieldState.value = textFieldValue
      // The committed text is parsed with the same locale, so onNewValue fires only when the
      // number really changes.
      if (
        newValue != null &&
          newValue != NumberFormat.getInstance(this.locale).parse(this.committedValue)?.toDouble()
      ) {
        // The lower bound is checked only here, so a value below it is still shown but not
        // reported.
        if (newValue >= range.start && newValue <= range.endInclusive) {
          this.onNewValue.invoke(newValue)
        }
      }
    }
    return
  }
}
