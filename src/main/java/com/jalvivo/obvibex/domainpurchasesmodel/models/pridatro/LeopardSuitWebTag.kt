/*
 * Enum with one constant that carries its web tag string.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro

public enum class LeopardSuitWebTag(public val value: String) {
    LEOPARD_SUIT("leopard_suit_female")
}
