/*
 * Draws the same two 36 dp AvatarIcons as ComposableSingletonsAvatarIcon1, one from "SK" and one
 * from two empty strings, vertically centred and 16 dp apart. Here isAgent = true is passed to
 * both icons.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.models.Avatar

@Composable
internal fun ComposableSingletonsAvatarIcon2() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isAgent is the only argument that differs from ComposableSingletonsAvatarIcon1, so any
        // visual difference between the two comes from that flag.
        AvatarIcon(
            avatar = Avatar.create("", "SK"),
            modifier = Modifier.size(36.dp),
            isAgent = true
        )
        Spacer(Modifier.width(16.dp))
        AvatarIcon(
            avatar = Avatar.create("", ""),
            modifier = Modifier.size(36.dp),
            isAgent = true
        )
    }
}
