/*
 * Holds a channel's type and id, joins them into cid (type "team" and id "42" give "team:42"), and
 * passes eventType, both ids and extraData to client.b.z.
 */
package app.chat.channel

import hv1.o_2
import app.coroutines.a_2
import app.ui.typing.t_2

class Channel2 internal constructor(
    val channelType: String,
    val channelId: String,
    val client: t_2,
) {
    val cid: String = channelType.plus(":").plus(channelId)

    fun eventsFlow(
        eventType: String,
        extraData: Map<Any, Any>,
    ): a_2<o_2> =
        client.b.z(eventType, channelType, channelId, extraData)
}
