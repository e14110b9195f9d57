package app.ui.flow

import app.redux.ActionDispatcher

/**
 * Holds the dispatcher that the scale chats withdraw screen's loaders send their actions through.
 */
class ScaleChatsConsentWithdrawViewStateMapper(val dispatcher: ActionDispatcher)
