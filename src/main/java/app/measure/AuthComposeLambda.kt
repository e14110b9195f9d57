/*
 * Emits one of two pieces of Compose content from a single Function2, chosen by kind: a
 * password-visibility icon for kind 0 and a top app bar with a back action for any other value.
 * The captured values arrive untyped and are cast in each branch, so a caller must pair each kind
 * with matching types or a ClassCastException is thrown. Both branches follow the same skip rule:
 * they run when the low two bits of changed are not 0b10 or the composer is not skipping, and
 * otherwise skip to the end of the group.
 */
package app.measure

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.actions2.HeaderState
import app.appbar.TopBars
import app.compose.draw.Texts
import androidx.compose.runtime.MutableState
import app.icons.Painters
import app.navigation.BackClickReceiver
import app.theme.ThemeLocals
import app.ui.color.AppColors
import app.ui.components3.BarAction
import app.util.hash.ClickLambda
import com.jalvivo.workoutme.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Compose content lambdas of the auth screens. `kind` selects which content is emitted,
 * `first`/`second` carry its captured values.
 */
class AuthComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * The suppression covers the cast of the remembered click value to Function0<Unit>, which type
     * erasure keeps from being checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int) {
        when (kind) {
            // kind 0: password visibility toggle icon, shown only while the text is not empty
            0 -> {
                val contentDescription = first as String
                val passwordVisible = second as MutableState<*>
                // Example: changed = 2 gives 0b10, so content is emitted only when the composer is
                // not skipping; changed = 3 gives 0b11 and always emits.
                if ((changed and 0b11 != 0b10 || !c.skipping)) {
                    if (contentDescription.isNotEmpty()) {
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup below closes whichever one was opened, so groups stay
                        // balanced for both outcomes.
                        c.startReplaceGroup(1295537906)
                        val icon =
                            if (passwordVisible.value as Boolean) {
                                c.startReplaceGroup(1295643213)
                                val r =
                                    Painters
                                        .fromResource(R.drawable.ic_eye_hide_fill, c, 0)
                                c.endReplaceGroup()
                                r
                            } else {
                                c.startReplaceGroup(1295769197)
                                val r =
                                    Painters
                                        .fromResource(R.drawable.ic_eye_show_fill, c, 0)
                                c.endReplaceGroup()
                                r
                            }
                        val tint = (c.consume(ThemeLocals.colors) as AppColors).iconColor()
                        Icon(
                            icon,
                            Texts.localized(R.string.a11y_toggle_password_visibility, emptyArray(), c),
                            null,
                            tint,
                            c,
                            8,
                            4,
                        )
                    } else {
                        c.startReplaceGroup(1289695398)
                    }
                    c.endReplaceGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }

            // other kinds: top bar with a back navigation icon
            else -> {
                val headerState = first as HeaderState
                val onBackClicked = second as BackClickReceiver
                if ((changed and 0b11 != 0b10 || !c.skipping)) {
                    val title = headerState.title
                    // Kotlin's Boolean or does not short-circuit, so both changedInstance checks
                    // run on every pass, even when the first already reports a change.
                    val capturesChanged = c.changedInstance(onBackClicked) or c.changedInstance(headerState)
                    var onClick = c.rememberedValue()
                    // A new ClickLambda is built only when a capture changed or the stored value
                    // is androidx.compose.runtime.Composer.Empty; otherwise the stored instance is reused.
                    if (capturesChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ClickLambda(1, headerState, onBackClicked)
                        c.updateRememberedValue(onClick)
                    }
                    // The back action's click handler is the remembered instance, so the top bar
                    // gets the same object across recompositions while headerState and
                    // onBackClicked stay the same.
                    TopBars.topBar(
                        null,
                        title,
                        0L,
                        0,
                        BarAction.IconAction(
                            Painters
                                .fromResource(R.drawable.ic_back, c, 0),
                            Texts.localized(R.string.a11y_back, emptyArray(), c),
                            onClick as Function0<Unit>,
                            true,
                            null,
                            null,
                            null,
                        ),
                        null,
                        null,
                        0L,
                        null,
                        c,
                        32768,
                        493,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
