/*
 * Nullable channel fields, turned into a chat ChannelInfo by toChannelInfo.
 */
package channelinfo

data class ChannelInfoEntity(

	val cid: String?,

	val id: String?,

	val type: String?,

	val memberCount: Int?,

	val name: String?,
)
