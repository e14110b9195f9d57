/*
 * Acts as the body of a lazy-list item: it looks up the user at index and hands it to content with
 * change flags 0, unless the combined flags permit skipping.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer
import functions.ComposeFunction4
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope

class UserItemContentRenderer(
    val users: List<User>,
    val content: Function3<User, Composer, Int, Unit>
) : Lambda<Unit>(4), ComposeFunction4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        modifiedIndex: Int
    ) {
        // The later 0x93 check needs bits 1, 4 and 7. Nothing here adds 128, so that bit must
        // already be in modifiedIndex. For example, 128 plus 2 and 16 from two unchanged checks
        // gives 146.
        val flags = if ((modifiedIndex and 6) == 0) {
            (if (composer.p(scope)) 4 else 2) or modifiedIndex
        } else {
            modifiedIndex
        }
        // Skip when neither the scope nor the index changed and skipping is allowed.
        if (((if ((modifiedIndex and 0x30) == 0) flags or (if (composer.t(index)) 32 else 16) else flags) and 0x93) == 146 &&
            composer.d()
        ) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within users, or the lookup throws.
            val user = users[index]
            composer.q(-141771636)
            content.invoke(user, composer, 0)
            composer.n()
        }
    }
}
