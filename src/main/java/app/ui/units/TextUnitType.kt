/*
 * Wraps a Long tag that says how a TextUnit value is measured. The three constants use bits 32-39,
 * the same values TextUnit looks up from its packed value. toString turns a tag back into its name
 * by comparing raw Longs.
 */
package app.ui.units

import androidx.compose.runtime.Immutable as ImmutableType

/**
 * The type of unit of text. This defines how [TextUnit]'s value is measured.
 */
@ImmutableType
@JvmInline
internal value class TextUnitType(private val value: Long) {
    companion object {
        val Unspecified = TextUnitType(0x0000000000000000L)
        val Sp = TextUnitType(0x0000000100000000L)
        val Em = TextUnitType(0x0000000200000000L)

        /**
         * Compares two [TextUnitType]s.
         */
        fun rawEquals(a: Long, b: Long) = a == b

        private fun describe(raw: Long): String {
            if (rawEquals(raw, Unspecified.value)) {
                return "Unspecified"
            } else if (rawEquals(raw, Sp.value)) {
                return "Sp"
            } else if (rawEquals(raw, Em.value)) {
                return "Em"
            } else {
                // Any other tag, such as 0x0000000300000000L, prints as Invalid.
                return "Invalid"
            }
        }
    }

    override fun toString(): String {
        return describe(value)
    }
}
