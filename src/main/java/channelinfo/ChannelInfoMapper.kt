/*
 * Builds a Stream ChannelInfo from the entity; a null memberCount becomes 0.
 */
package channelinfo

import io.getstream.chat.android.models.ChannelInfo

fun ChannelInfoEntity.toChannelInfo(): ChannelInfo = ChannelInfo(
	id = id,
	type = type,
	memberCount = memberCount ?: 0,
	cid = cid,
	name = name,
)
