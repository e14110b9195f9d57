/*
 * Extension properties on LongValues, each passing a fixed ARGB literal through
 * ColorConverter.fromArgb and returning the resulting Long.
 */
package app.ui.color

import app.util3.ColorConverter

val LongValues.primaryColorLong: Long
    inline get() = ColorConverter.fromArgb(0xFF59667E)
val LongValues.secondaryColorLong: Long
    inline get() = ColorConverter.fromArgb(0xFF3D210C)

val LongValues.tertiaryColorLong: Long
    inline get() = ColorConverter.fromArgb(0xFF988E80)

val LongValues.backgroundColorLong: Long
    inline get() = ColorConverter.fromArgb(0x80888888)
