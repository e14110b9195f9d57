/*
 * Wraps a raw push token string in its own type; equality follows the wrapped string.
 */
package di.components2

@JvmInline
value class PushToken(val token: String)
