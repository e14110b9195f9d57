/*
 * Bundles channel members with extra data and derives their user ids.
 */
package chatchannel

import io.getstream.chat.android.models.MemberData

public data class CreateChannelParams(
    public val members: ArrayList<MemberData>,
    public val extraData: Map<String, Any>,
) {
    /**
     * Computed once at construction, so members added to the list later are not reflected here.
     */
    public val memberIds: List<String> = members.map { it.userId }
}
