package businesschat

import redux.ReduxAction

/**
 * Actions of the business (company) chat: opening it from the chat list or a chat link.
 */
sealed class BusinessChatAction : ReduxAction {
    data object OpenChat : BusinessChatAction()
}
