/*
 * Pairs a nullable id with a nullable map of non-null values.
 */
package app.result

class IdPayloadResult(override val id: String?, val payload: Map<String, Any>?): IdentifiableResult
