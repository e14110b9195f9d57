/*
 * Read-only view of a session: its source, start and end handles, payload, status and tag streams,
 * and parent id.
 */
package app.session.model

import state.CoroutineContextHandle
import state.SessionSource
import state.ValueStream

interface SessionInfo {
    fun getSession(): SessionSource
    fun getStartedAt(): CoroutineContextHandle
    fun getPayload(): ValueStream
    fun getEndedAt(): CoroutineContextHandle
    fun getStatus(): ValueStream
    fun getTags(): ValueStream
    fun getParentId(): String
}
