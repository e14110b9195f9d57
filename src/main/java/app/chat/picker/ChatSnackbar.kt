/*
 * Hosts snackbars full width with 8 dp padding, anchored to the bottom. Each snackbar is drawn as
 * a Material3 Snackbar, with its message from SnackbarMessageContent and an optional action from
 * ActionButtonContent wired to onActionClick. After composing, it stores an
 * ActionSnackbarHostRestart holding hostState, onActionClick and changed on the scope returned by
 * group.Z(), when that scope is non-null.
 */
package app.chat.picker

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.wrapContentHeight

public fun ActionSnackbarHost(
    hostState: SnackbarHostState,
    onActionClick: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val group = composer!!.x(728125335)

    // Skip when the action callback is unchanged and the composer allows skipping
    if ((((if (group.J(onActionClick)) 32 else 16) or changed) and 0x13) == 18 && group.d()) {
        group.m()
    } else {
        SnackbarHost(
            hostState,
            (Modifier.fillMaxWidth(1.0f).padding(Dp(8f))).wrapContentHeight(Alignment.Bottom),
            rememberComposableLambda(-552784470, { snackbarData: SnackbarData, snackbarComposer: Composer, snackbarChanged: Int ->
                val dirty = if ((snackbarChanged and 6) == 0) {
                    snackbarChanged or (if (snackbarComposer.p(snackbarData)) 4 else 2)
                } else {
                    snackbarChanged
                }

                if ((dirty and 0x13) == 18 && snackbarComposer.d()) {
                    snackbarComposer.skipToGroupEnd()
                } else {
                    val actionLabel = snackbarData.b().b()

                    // The action button is only shown when the snackbar has an action label
                    snackbarComposer.q(-101209889)
                    val action = if (actionLabel == null) null else
                        rememberComposableLambda(
                            -1191196846, ActionButtonContent(onActionClick, actionLabel), snackbarComposer
                        )
                    snackbarComposer.n()

                    val content = rememberComposableLambda(
                        -1916409937, SnackbarMessageContent(snackbarData), snackbarComposer
                    )

                    Snackbar(null, action, null, null, 0L, 0L, 0L, 0L, content, snackbarComposer, 805306368, 509)
                }
            }, group),
            group,
            438,
            0,
        )
    }

    val scope = group.Z()
    if (scope != null) {
        scope.d = ActionSnackbarHostRestart(hostState, onActionClick, changed)
    }
}
