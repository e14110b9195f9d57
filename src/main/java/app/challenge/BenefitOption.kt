/*
 * Immutable title-and-description pair listed as one option inside Benefits.
 */
package app.challenge

public data class BenefitOption(
    val title: String,
    val description: String,
)
