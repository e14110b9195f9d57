/*
 * Groups the search input's start, top, end and bottom margins into one ViewLayoutMarker value.
 */
package app.channel.list

import app.chat.format.ViewLayoutMarker

internal data class ChannelListFragmentViewStyle(
    val searchInputMarginStart: Int,
    val searchInputMarginTop: Int,
    val searchInputMarginEnd: Int,
    val searchInputMarginBottom: Int
) : ViewLayoutMarker
