/*
 * Makes the same calls as ComposableSingletonsAvatarIcon1: two 36 dp AvatarIcons in a vertically
 * centred Row, 16 dp apart. The first is built from "SK" and the second from two empty strings.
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
internal fun ComposableSingletonsAvatarIcon3() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarIcon(
            avatar = Avatar.create("", "SK"),
            modifier = Modifier.size(36.dp)
        )
        Spacer(Modifier.width(16.dp))
        // No isAgent argument is passed, so AvatarIcon falls back to its default for both icons.
        AvatarIcon(
            avatar = Avatar.create("", ""),
            modifier = Modifier.size(36.dp)
        )
    }
}
