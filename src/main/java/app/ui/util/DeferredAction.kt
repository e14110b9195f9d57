/*
 * Zero-argument callback chosen by kind. Kind 0 clears the entry for a ChannelEntry's channel id
 * in the ChannelCache for its cid and returns Unit. Any other kind builds a new
 * ConnectivityObserver from a BootstrapEnvironment's scope and the system connectivity service.
 */
package app.ui.util

import android.net.ConnectivityManager
import app.bootstrap.BootstrapEnvironment
import app.chat.cache.ChannelCache
import app.chat.channel.ChannelEntry
import app.network.ConnectivityObserver
import kotlin.Unit
import kotlin.jvm.functions.Function0

class DeferredAction(
    private val kind: Int,
    private val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val entry = payload as ChannelEntry
            ChannelCache.forChannel(entry.channel.cid).clear(entry.channel.id)
            Unit
        }
        else -> ConnectivityObserver(
            scope = (payload as BootstrapEnvironment).scope,
            connectivityManager = (payload as BootstrapEnvironment).context.getSystemService("connectivity") as ConnectivityManager,
        )
    }
}
