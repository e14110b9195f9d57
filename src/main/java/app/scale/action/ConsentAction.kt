package app.scale.action

import redux.ReduxAction

/**
 * Shared by BelreNiaAction and ScaleChatsConsentAction, making both ReduxActions.
 */
interface ConsentAction : ReduxAction
