package app.ui.units

import com.google.android.gms.measurement.internal.TextUnitsHelper
import androidx.compose.runtime.Immutable as ImmutableType

/**
 * A unit of text.
 *
 * Can represent sp or em values, or be unspecified.
 */
@ImmutableType
@JvmInline
internal value class TextUnit(
    internal val packedValue: Long
) {

    companion object {
        /**
         * Unit types, indexed by bits 32-39 of the packed value.
         */
        private val types = arrayOf(
            TextUnitType(0x0000000000000000L),
            TextUnitType(0x0000000100000000L),
            TextUnitType(0x0000000200000000L)
        )

        /**
         * The unspecified [TextUnit].
         */
        val Unspecified = TextUnit(TextUnitsHelper.pack(Float.NaN, 0L))


        /**
         * Compares two [TextUnit]s.
         */
        fun rawEquals(lhs: Long, rhs: Long) = lhs == rhs

        /**
         * The unit type. One of [TextUnitType.Unspecified], [TextUnitType.Sp], or [TextUnitType.Em].
         */
        internal fun unitTypeOf(raw: Long): TextUnitType {
            // Masks bits 32-39 and shifts them down to index types; an index above 2 throws
            // instead of returning a type.
            return types[((raw and 0xFF00000000L).ushr(32)).toInt()]
        }

        /**
         * The value of this [TextUnit] in its [type].
         */
        internal fun getValue(raw: Long): Float {
            // Only the low 32 bits hold the float's raw bits, so the type bits are masked off
            // before decoding.
            return Float.fromBits((raw and 0xFFFFFFFFL).toInt())
        }

        /**
         * Checks the type before reading the value, so Unspecified never prints its value.
         */
        private fun describe(raw: Long): String {
            val type = unitTypeOf(raw)

            if (type == TextUnitType.Unspecified) {
                return "Unspecified"
            } else if (type == TextUnitType.Sp) {
                return "${getValue(raw)}.sp"
            } else if (type == TextUnitType.Em) {
                return "${getValue(raw)}.em"
            } else {
                return "Invalid"
            }
        }
    }

    /**
     * True if this [TextUnit] is specified in em units.
     */
    val isEm: Boolean
        get() = (packedValue and 0xFF00000000L) == 0x0000000200000000L

    override fun toString(): String {
        return describe(packedValue)
    }
}
