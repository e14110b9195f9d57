/*
 * Binds the key to parameter 0 and the value to parameter 1.
 */
package storage

import database2.Binder2

internal class KeyValueBinder(private val key: String, private val value: String) : (Binder2) -> Unit {

	override fun invoke(binder: Binder2) {
		binder.bindString(index = 0, key)
		binder.bindString(index = 1, value)
	}
}
