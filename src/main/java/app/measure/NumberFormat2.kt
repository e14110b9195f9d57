package app.measure

/**
 * How a numeric text field limits what may be typed: any run of digits, or a decimal number with
 * at most [Decimal.integerPartLength] digits before the point and [Decimal.decimalPartLength]
 * after it.
 */
sealed class NumberFormat2 {
    data object NoFormat : NumberFormat2()

    data class Decimal(val integerPartLength: Int, val decimalPartLength: Int) : NumberFormat2()
}
