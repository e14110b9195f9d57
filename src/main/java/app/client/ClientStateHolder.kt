/*
 * Wraps a UserSession, defaulting to the one AppContainer.instance's component provides.
 */
package app.client

import app.ui.typing.AppContainer
import session.UserSession

class ClientStateHolder(val clientState: UserSession = AppContainer.instance.component().userSession)
