/*
 * Draws the program screen's top bar from props. Main gives a titled bar whose actions are an
 * optional chat icon followed by an avatar. Back gives a bar with a title and a back icon. Props
 * are compared with changed(), the group is skipped when they are unchanged, and a TopBarRestart
 * with the original arguments is registered on exit.
 */
package nortetix.screens.plan

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.internal.y2_2
import androidx.compose.runtime.Composer
import avatar.avatarPainter
import colors.AppColors
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import topbar.TopBarWithActions
import topbar.TopBarWithNavigation
import topbaraction.TopBarAction
import typography.AppTypography

fun NorteTixTopBar(
    props: NorteTixTopBarProps,
    composer: Composer?,
    changed: Int
) {
    val r = composer!!.startRestartGroup(1179684152)
    val dirty = (if (r.changed(props)) 4 else 2) or changed

    // Mask 3 holds bit 0 and the unchanged bit. Unchanged props give 2 and may skip; changed props
    // give 4, and 4 and 3 is 0, so the bar recomposes.
    if ((dirty and 3 != 2) || !r.skipping) {
        if (props is NorteTixTopBarProps.Main) {
            r.startReplaceGroup(-1746608473)

            val userAvatarSize = 40
            val userAvatar = avatarPainter(
                props.avatar,
                userAvatarSize,
                (r.consume(LocalTypography) as AppTypography).avatarStyle,
                r,
                48
            )

            // Composable reads happen inside buildList, so they are wrapped in their own replace
            // group.
            r.startReplaceGroup(-194884400)
            val actions = buildList<TopBarAction> {
                if (props.isChatVisible) {
                    // Both branches open a replace group with different keys, and the shared
                    // endReplaceGroup below closes whichever one ran.
                    r.startReplaceGroup(529556246)
                    val painter = painterResource(R.drawable.ic_chat_b2b_fill, r, 0)
                    val tint = (r.consume(LocalColors) as AppColors).iconAccent
                    val onClick = props.onChatClick
                    add(
                        TopBarAction.Icon(
                            painter,
                            "Chat with us",
                            onClick,
                            false,
                            null,
                            null,
                            tint,
                            56
                        )
                    )
                } else {
                    r.startReplaceGroup(-765294348)
                }
                r.endReplaceGroup()

                // The avatar action is always added last, after the chat icon whenever that is
                // shown.
                add(
                    TopBarAction.Custom(
                        composableLambda(r, -922979662, true, TopBarAvatarLambda(props, userAvatar)),
                        props.onAvatarClick
                    )
                )
            }
            r.endReplaceGroup()
            TopBarWithActions(props.title, actions.toTypedArray(), null, 0L, props.colors, r, 0, 12)

            r.endReplaceGroup()
        } else {
            // Props that are neither Main nor Back reach the throw.
            if (props !is NorteTixTopBarProps.Back) {
                throw y2_2.b(-194891171, r, false)
            }
            r.startReplaceGroup(-1744945726)
            val title = props.title
            val onClick = props.onBackClick

            // The back icon's description comes from a string resource, while the chat icon's is
            // fixed English text.
            TopBarWithNavigation(
                null,
                title,
                0L,
                0,
                TopBarAction.Icon(
                    painterResource(R.drawable.ic_back, r, 0),
                    localizedString(R.string.a11y_back, arrayOf(), r),
                    onClick,
                    true,
                    null,
                    null,
                    null
                ),
                null,
                null,
                0L,
                null,
                r,
                32768,
                493
            )

            r.endReplaceGroup()
        }
    } else {
        r.skipToGroupEnd()
    }

    // The restart scope gets the original props and changed values.
    val restartScope = r.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TopBarRestart(props, changed))
    }
}
