/*
 * Lays out two 36 dp AvatarIcons side by side in a vertically centred Row, 16 dp apart. This puts
 * an avatar built from "SK" next to one built from two empty strings, so the two cases can be
 * compared.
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
internal fun ComposableSingletonsAvatarIcon1() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarIcon(
            avatar = Avatar.create("", "SK"),
            modifier = Modifier.size(36.dp)
        )
        // This Spacer is the only gap between the icons, since a default Row adds no spacing of
        // its own.
        Spacer(Modifier.width(16.dp))
        // This icon has the same size as the first, so the two differ only in the Avatar passed.
        AvatarIcon(
            avatar = Avatar.create("", ""),
            modifier = Modifier.size(36.dp)
        )
    }
}
