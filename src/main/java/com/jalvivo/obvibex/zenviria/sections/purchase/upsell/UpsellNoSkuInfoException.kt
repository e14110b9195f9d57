/*
 * A Throwable with a required message; as a data class, equal messages make instances equal.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.upsell

data class UpsellNoSkuInfoException(override val message: String) : Throwable(message)
