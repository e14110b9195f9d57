/*
 * Makes the same calls as ComposableSingletonsAvatarIcon2: two 36 dp AvatarIcons, 16 dp apart in a
 * vertically centred Row, both with isAgent = true. The first avatar comes from "SK" and the
 * second from two empty strings.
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
internal fun ComposableSingletonsAvatarIcon4() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarIcon(
            avatar = Avatar.create("", "SK"),
            modifier = Modifier.size(36.dp),
            isAgent = true
        )
        Spacer(Modifier.width(16.dp))
        // Both icons pass isAgent = true, so their only difference is the Avatar contents.
        AvatarIcon(
            avatar = Avatar.create("", ""),
            modifier = Modifier.size(36.dp),
            isAgent = true
        )
    }
}
