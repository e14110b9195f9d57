/*
 * A payload-less outgoing body whose content length is always zero.
 */
package app.http.content

import content.OutgoingBody

data object EmptyContent : OutgoingBody.NoPayload() {
    override fun contentLength(): Long = 0L
}
