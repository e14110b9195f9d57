/*
 * Passes the single name "records" to the given emit callback.
 */
package storage

internal class RecordsEmitter : ((String) -> Unit) -> Unit {

	override fun invoke(emit: (String) -> Unit) {
		emit("records")
	}
}
