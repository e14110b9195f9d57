/*
 * Identifiable result that wraps an exception, and its id is always null.
 */
package app.result

class ErrorResult(val cause: Exception): IdentifiableResult{
    override val id: String? = null
}
