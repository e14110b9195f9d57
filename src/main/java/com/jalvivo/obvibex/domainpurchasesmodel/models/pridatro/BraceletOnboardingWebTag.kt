/*
 * Pairs each of two constants with a fixed string, exposed through its value property.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro

enum class BraceletOnboardingWebTag(val value: String) {
    FEMALE("obvibex_band_female"),
    MALE("obvibex_band_male")
}
