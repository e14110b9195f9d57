/*
 * Renders the GroupChallengeActiveCard for the props at one lazy-list index.
 */
package app.challenges.components

import androidx.compose.runtime.Composer
import app.challenges.state.GroupChallengeListItemProps
import androidx.compose.foundation.lazy.LazyItemScope

class ListItemContent2(
    val images: List<GroupChallengeListItemProps>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var dirty = if ((flags and 6) == 0) {
            (if (composer.p(scope)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if (composer.t(index)) 32 else 16
        }
        // It skips only when composer.skipping is true and dirty masked by 0x93 equals 0x92. For
        // example, flags 0x92 keeps dirty at 0x92 and may skip, while flags 0 leaves bit 0x80
        // clear, so the card always renders.
        if ((dirty and 0b10010011 != 0b10010010 || !composer.skipping)) {
            val item = images[index]
            composer.q(-181425766)
            GroupChallengeActiveCardKt.GroupChallengeActiveCard(item, null, composer, 0)
            composer.n()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
