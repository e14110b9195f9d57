package storage

import androidx.compose.ui.text.n0_2
import callbacks.ActionHandler
import database2.Cursor2

// Mode 0 passes the first two cursor columns to the mapper; any other mode runs the callback for the privacy policy link.
internal class MultiModeMapper(private val callback: ActionHandler, private val mode: Int) : (Any?) -> Any {

	override fun invoke(value: Any?): Any {
		return when (mode) {
			// Both columns are force-unwrapped, so a null in either throws NullPointerException.
			0 -> (callback as n0_2).invoke(
				(value as Cursor2).getString(0)!!,
				value.getString(1)!!
			)

			else -> {
				val list = value as String
				if (list == "PRIVACY_POLICY_LINK") {
					(callback as () -> Unit).invoke()
				}
				// Non-zero modes return Unit whether or not the link matched.
				Unit
			}
		}
	}
}
