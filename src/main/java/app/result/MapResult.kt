/*
 * Result with a nullable map of non-null values, and its id is always null.
 */
package app.result

class MapResult(val payload: Map<String, Any>?): IdentifiableResult{
    override val id: String? = null
}
