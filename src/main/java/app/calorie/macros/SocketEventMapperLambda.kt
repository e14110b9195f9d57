package app.calorie.macros

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.client.socket.ChatSocketStateService

class SocketEventMapperLambda : (Any, Any) -> Any {
	val factory: Int

	/**
	 * The no-argument form selects the event branch, where value2 must be a
	 * ChatSocketStateService.Event.Connect.
	 */
	constructor() {
		this.factory = 1
	}

	// Always builds the background lambda, whatever index is passed
	constructor(index: Int) {
		this.factory = 0
	}

	override fun invoke(value1: Any, value2: Any): Any {
		when (this.factory) {
			0 -> {
				BackgroundBox(value1 as Composer, updateChangedFlags(1))
				return Unit
			}
			else -> {
				val event = value2 as ChatSocketStateService.Event.Connect
				return ChatSocketStateService.State.Connecting(event.connectionConf, event.connectionType)
			}
		}
	}
}
