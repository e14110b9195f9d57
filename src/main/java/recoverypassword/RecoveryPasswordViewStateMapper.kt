package recoverypassword

import dispatch.ActionDispatcher

/**
 * Holds only the dispatcher that the effect classes send their events through.
 */
internal class RecoveryPasswordViewStateMapper(val actionDispatcher: ActionDispatcher)
