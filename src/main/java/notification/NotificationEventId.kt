/*
 * Gives an Int event id its own type, usually held as a plain Int at runtime.
 */
package notification

@JvmInline
value class NotificationEventId(val id: Int)
