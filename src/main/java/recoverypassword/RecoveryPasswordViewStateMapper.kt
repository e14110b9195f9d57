/*
 * Holds the ActionDispatcher that the effect classes use to send their events.
 */
package recoverypassword

import app.redux.ActionDispatcher

internal class RecoveryPasswordViewStateMapper(val actionDispatcher: ActionDispatcher)
