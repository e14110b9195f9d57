/*
 * Pairs a title with a subtitle as one immutable value.
 */
package app.tortatia.details

data class BenefitProps(
    val title: String,
    val subtitle: String,
)
