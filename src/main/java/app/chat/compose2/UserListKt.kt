/*
 * Builds the users screen. UsersScreen fills in defaults for a null modifier and a null item
 * content, caps the height with listMaxHeight from the chatViewStateMapper local, and places
 * UsersList inside CenteredContentScaffold.CenteredContent. UsersList keeps the lazy-list content
 * in remembered state and hands it to a horizontally centred LazyColumn. Both functions open a
 * restart group, may skip when their change flags show unchanged inputs, and after the group ends
 * store a restart object built from their arguments.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.survey.ui.questiontype.text.v_2
import ui.cbt.CenteredContentScaffold
import theme.ChatViewStateMapper
import theme.CommandActionsLocal
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.LazyColumn

fun UsersScreen(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    users: List<User>,
    onUserClick: ((User) -> Unit)?,
    content: Function3<User, Composer, Int, Unit>?
) {
    var screenModifier = modifier
    var itemContent = content
    // composer must not be null, because the !! throws otherwise.
    val restartComposer = composer!!.startRestartGroup(1990343151)
    // 0x30 and later 0xc00 are always set, so the 0x493 check comes down to bits 0, 1 and 7.
    // Unchanged users (2) and an unchanged onUserClick (128) give 2+16+128+1024 = 1170, which
    // skips. A changed users list (4) gives 1168 and recomposes.
    val flags = (if ((changed and 6) == 0) (if (restartComposer.changed(users)) 4 else 2) or changed else changed) or 0x30
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((((if ((changed and 0x180) == 0) flags or (if (restartComposer.changedInstance(onUserClick)) 256 else 128) else flags) or 0xc00) and 0x493) == 1170 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        val defaultItemContent = rememberComposableLambda(1655092414, UserItemComposable(onUserClick), restartComposer) as Function3<User, Composer, Int, Unit>
        itemContent = content ?: defaultItemContent
        screenModifier = modifier ?: Modifier
        CenteredContentScaffold.CenteredContent(
            screenModifier.fillMaxWidth(1.0f).heightIn(max = Dp((restartComposer.consume(CommandActionsLocal.chatViewStateMapper) as ChatViewStateMapper).listMaxHeight)),
            null,
            null,
            null,
            rememberComposableLambda(
                1110173826,
                UserListComposable(users, onUserClick, itemContent),
                restartComposer
            ),
            restartComposer,
            24576,
            14
        )
    }
    // Re-run this function with the same arguments on recomposition.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // If the skip branch ran, screenModifier and itemContent still hold the caller's possibly
        // null values, and those are the values stored here.
        scope.d = UsersScreenRestart(changed, screenModifier, users, onUserClick, itemContent)
    }
}

fun UsersList(
    users: List<User>,
    onUserClick: ((User) -> Unit)?,
    content: Function3<User, Composer, Int, Unit>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(53623304)
    val flags = (if (restartComposer.changed(users)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(onUserClick)) 32 else 16) or
        (if (restartComposer.changedInstance(content)) 256 else 128)
    // When UserListComposable calls this with changed 0, unchanged users, onUserClick and content
    // give 2|16|128 = 146, which is the skip case.
    if ((flags and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceGroup(845303762)
        // The list content is rebuilt only when the users or the item content changed.
        val invalid = ((flags and 0xe) == 4) or ((flags and 0x380) == 256)
        // Composer.Empty on the first composition forces the build even when no change bits are
        // set.
        var cached = restartComposer.rememberedValue()
        if (invalid || cached === Composer.Empty) {
            cached = v_2(1, users, content)
            restartComposer.updateRememberedValue(cached)
        }
        val listContent = cached as Function1<*, *>
        restartComposer.endReplaceGroup()
        LazyColumn(null, null, null, false, null, Alignment.CenterHorizontally, null, false, listContent, restartComposer, 196608, 223)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = UsersListRestart(users, onUserClick, content, changed)
    }
}
