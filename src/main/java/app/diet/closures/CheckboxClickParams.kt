/*
 * Bundles a diet type and a checked flag into one value.
 */
package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType

data class CheckboxClickParams(
    val dietType: DietType,
    val isChecked: Boolean,
)
