/*
 * Two singleton weight units whose toString gives the labels "KG" and "LBS".
 */
package app.measurement

sealed class WeightUnit2 : AdvParser() {
    data object Kilograms : WeightUnit2() {
        override fun toString() = "KG"
    }

    data object Pounds : WeightUnit2() {
        override fun toString() = "LBS"
    }
}
