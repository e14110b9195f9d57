/*
 * Keeps an ActionDispatcher as a public property and defines no behaviour of its own.
 */
package app.chat.ui3

import app.redux.ActionDispatcher

class ChatListViewStateMapper2(val actionDispatcher: ActionDispatcher) {

}
