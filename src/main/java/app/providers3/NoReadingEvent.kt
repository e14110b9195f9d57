/*
 * Singleton reading message that carries no data.
 */
package app.providers3

internal object NoReadingEvent : ReadingMessage
