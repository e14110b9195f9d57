/*
 * Describes one local push to schedule: its type and its delay from now.
 */
package app.factory6

import com.jalvivo.obvibex.pushescommon.service.PushType
import java.time.Duration

public data class LocalPushEvent(
    val pushType: PushType,
    val pushDelay: Duration
)
