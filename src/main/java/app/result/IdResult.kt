/*
 * Result that carries only an id, which may be null.
 */
package app.result

class IdResult(override val id: String?): IdentifiableResult
