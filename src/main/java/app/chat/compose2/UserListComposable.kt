/*
 * Content lambda that shows UsersList for the given users, click handler and item content, passing
 * change flags 0. With changed 2 (bit 1 set, bit 0 clear) it may skip instead.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.User
import kotlin.jvm.functions.Function2

class UserListComposable(
    val users: List<User>,
    val onUserClick: ((User) -> Unit)?,
    val content: Function3<User, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.d()) {
            composer.skipToGroupEnd()
        } else {
            UsersList(
                users,
                onUserClick,
                content,
                composer,
                0
            )
        }
    }
}
