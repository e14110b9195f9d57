/*
 * Supplies a list of MessageBinder instances for callers to run against message view holders.
 */
package app.chat.list

interface MessageBinderProvider {
    fun getBinders(): List<MessageBinder>
}
