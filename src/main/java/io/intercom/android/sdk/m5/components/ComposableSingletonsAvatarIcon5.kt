/*
 * Makes the same calls as ComposableSingletonsAvatarIcon1 and ComposableSingletonsAvatarIcon3: an
 * "SK" avatar and an avatar from two empty strings. Both are 36 dp and sit 16 dp apart in a
 * vertically centred Row.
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
internal fun ComposableSingletonsAvatarIcon5() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isAgent is left at its default, as it is in ComposableSingletonsAvatarIcon1.
        AvatarIcon(
            avatar = Avatar.create("", "SK"),
            modifier = Modifier.size(36.dp)
        )
        Spacer(Modifier.width(16.dp))
        AvatarIcon(
            avatar = Avatar.create("", ""),
            modifier = Modifier.size(36.dp)
        )
    }
}
