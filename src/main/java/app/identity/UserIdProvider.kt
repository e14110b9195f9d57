/*
 * Suspending source of a user UUID, which may be null.
 */
package app.identity

import java.util.UUID

interface UserIdProvider {
    suspend fun getId(): UUID?
}
