/*
 * Singleton function object that returns a new random UUID on each call.
 */
package app.popup

import java.util.UUID

object RandomUuidFactory : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()
}
