/*
 * Shows two 36 dp AvatarIcons, 16 dp apart in a vertically centred Row. Each one is given a
 * CutAvatarShape built from the theme's small shape and 4 dp. The first avatar uses "SK" and the
 * second uses two empty strings.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.shapes.CutAvatarShape
import io.intercom.android.sdk.models.Avatar

@Composable
internal fun ComposableSingletonsAvatarIcon6() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arguments here are positional, so their order must match AvatarIcon's parameter
        // list. The avatar comes first, then the modifier, then the CutAvatarShape.
        AvatarIcon(
            Avatar.create("", "SK"),
            Modifier.size(36.dp),
            CutAvatarShape(MaterialTheme.shapes.small, 4.dp)
        )
        Spacer(Modifier.width(16.dp))
        AvatarIcon(
            Avatar.create("", ""),
            Modifier.size(36.dp),
            CutAvatarShape(MaterialTheme.shapes.small, 4.dp)
        )
    }
}
