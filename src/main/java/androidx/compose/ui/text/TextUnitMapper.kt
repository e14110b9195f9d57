/*
 * Turns a saved value back into a TextUnit. The value false yields Unspecified. Otherwise the
 * value is a list of a Float and a saved unit type, which packValues combines into the packed
 * value of the TextUnit.
 */
package androidx.compose.ui.text

import com.google.android.gms.measurement.internal.packValues
import app.ui.units.TextUnit
import app.ui.units.TextUnitType

class TextUnitMapper : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The value false is the marker for an unspecified unit.
        if (value == false) {
            return TextUnit.Unspecified
        }
        val list = value as List<Any>
        val number = list[0] as Float?
        val floatValue: Float = number!!
        val typeValue = list[1]
        val saver = TextUnitTypeSaver
        // The unit type is restored through TextUnitTypeSaver, and a null slot or null result
        // throws NullPointerException.
        val unitType = (if (typeValue != null) saver.restore.invoke(typeValue) as TextUnitType? else null)!!
        return TextUnit(packValues(floatValue, unitType.type))
    }
}
