/*
 * Sealed root for list entries, confining subclasses to this package and module.
 */
package chat.state2

sealed class MessageListItemState
