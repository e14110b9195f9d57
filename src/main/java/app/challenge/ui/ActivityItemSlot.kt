package app.challenge.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.MemberProps

/**
 * Adds one lazy-list item per member, each drawn by MemberItem at a fixed 70dp width with an 8dp
 * end gap. It must be called inside a lazy list's content block.
 */
fun LazyListScope.memberItems(members: List<MemberProps>) {
    // No key is given, so items are identified by their position in the list.
    items(members) { member ->
        MemberItem(
            member,
            Modifier
                .padding(end = 8.dp)
                .width(70.dp)
        )
    }
}
