/*
 * Returns true only for ChannelItem entries, false for everything else, including null.
 */
package channellist

import channelitems.ChannelListItem

object ChannelItemPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 is ChannelListItem.ChannelItem
}
