/*
 * Identifiable result that carries no data, and its id is always null.
 */
package app.result

class UnidentifiedResult : IdentifiableResult{
    override val id: String? = null
}
