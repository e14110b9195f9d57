/*
 * Binds the single value to parameter 0 of a statement.
 */
package storage

import database2.Binder2

internal class ValueBinder(private val value: String) : (Binder2) -> Unit {

	override fun invoke(binder: Binder2) {
		binder.bindString(index = 0, value)
	}
}
