/*
 * Value holder for the subscription price and band product price strings; as a data class it
 * compares by both fields.
 */
package telneto.offer

data class SkuProps(
    val subscriptionPrice: String,
    val bandProductIdPrice: String,
)
