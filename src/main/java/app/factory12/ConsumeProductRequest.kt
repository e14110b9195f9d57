/*
 * Wraps the product id handed to the consume use case as a typed value.
 */
package app.factory12

@JvmInline
value class ConsumeProductRequest(val productId: String)
