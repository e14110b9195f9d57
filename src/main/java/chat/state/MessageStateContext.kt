/*
 * Bundles the logic registry and user session for message-level state code.
 */
package chat.state

import chatlogic.LogicRegistry
import session.UserSession

internal class MessageStateContext(
    val logic: LogicRegistry,
    val clientState: UserSession,
) {
}
