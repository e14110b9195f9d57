/*
 * Filters edits to the weight field. Empty text is always accepted. Non-empty text must match
 * numberPattern and, once parsed for the locale and converted to grams as a solid, be at most
 * 9999. Accepted text goes to onValueChanged and its selection into valueState, while rejected
 * edits change neither.
 */
package app.weightinput

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import nutrition.calc.NumberParser
import androidx.compose.runtime.MutableState
import units.DishWeightConverter
import java.util.Locale

public class WeightInputFilter(
    val numberPattern: Regex,
    val locale: Locale,
    val measurementSystem: MeasurementSystem,
    val onValueChanged: Function1<String, Unit>,
    val valueState: MutableState<TextRange>
) : Function1<TextFieldValue, Unit> {
    public override operator fun invoke(it: TextFieldValue) {
        val text = it.annotatedString.text
        // Non-empty input must match the pattern and stay within 9999 once converted
        if (text.length != 0) {
            if (!numberPattern.matches(text)) {
                return
            }
            val localizedToDouble = NumberParser.parseLocalizedNumber(text, locale)
            // Text the parser returns null for counts as 0.0, so it passes the limit.
            val number = if (localizedToDouble != null) {
                DishWeightConverter.toGrams(localizedToDouble, measurementSystem, DishType.SOLID)
            } else {
                0.0
            }
            // Because of the negation, NaN is rejected too; 9999 g passes while 10000 g returns
            // early.
            if (!(number <= 9999.0)) {
                return
            }
        }
        onValueChanged(text)
        valueState.value = it.selection
    }
}
