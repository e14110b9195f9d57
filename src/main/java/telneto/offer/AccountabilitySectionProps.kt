/*
 * Holds the unit label and formatted measurement value for display.
 */
package telneto.offer

data class AccountabilitySectionProps(
    val measurementSystemShort: String,
    val measurementValue: String,
)
