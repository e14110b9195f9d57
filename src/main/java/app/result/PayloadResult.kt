/*
 * Unlike IdPayloadResult, the map is required but its values may be null.
 */
package app.result

class PayloadResult(override val id: String?, val payload: Map<String, Any?>): IdentifiableResult
