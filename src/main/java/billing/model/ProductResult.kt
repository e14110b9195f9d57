/*
 * Non-success outcomes of a product query: no products, or a failure with a message.
 */
package billing.model

internal sealed class ProductResult {
  object Empty : ProductResult()
  data class Failed(val message: String) : ProductResult()
}
