package app.effects2

import app.band.state.ConnectionState2
import app.band.state.FirmwareUpdateState
import app.chat.factory.GlobalState
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.k

/**
 * Selectors picked by [kind]: whether a connected band has firmware update resources ready,
 * or the mapping of a header menu item.
 */
class HeaderMenuSelector(
	val kind: Int
) : Function1<Any?, Any?> {

	override fun invoke(store: Any?): Any? {
		// kind 0 expects GlobalState; any other kind expects a HeaderMenuItem.
		return when (kind) {
			0 -> {
				val state = (store as GlobalState).braceletsState
				// True only when the update resources are ready and the band is connected; either
				// condition alone yields false.
				state.firmwareUpdateState is FirmwareUpdateState.ResourcesReadyForUpdate
						&& state.connectionState is ConnectionState2.Connected
			}
			else -> k(store as HeaderMenuItem)
		}
	}
}
