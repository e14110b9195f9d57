/*
 * Binds the key to parameter 0 and the record to parameter 1 of a statement.
 */
package storage

import database2.Binder2

internal class KeyRecordBinder(private val key: String, private val record: String) : (Binder2) -> Unit {

	override fun invoke(binder: Binder2) {
		binder.bindString(index = 0, key)
		binder.bindString(index = 1, record)
	}
}
