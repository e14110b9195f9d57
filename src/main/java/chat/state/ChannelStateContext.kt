/*
 * Bundles the logic registry and user session for channel-level state code.
 */
package chat.state

import chatlogic.LogicRegistry
import session.UserSession

internal class ChannelStateContext(
    val logic: LogicRegistry,
    val clientState: UserSession,
) {
}
