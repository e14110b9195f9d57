/*
 * Two singleton height units whose toString gives the labels "CM" and "INCH".
 */
package app.measurement

sealed class HeightUnit : AdvParser() {
    data object Centimeters : HeightUnit() {
        override fun toString() = "CM"
    }

    data object Inches : HeightUnit() {
        override fun toString() = "INCH"
    }
}
