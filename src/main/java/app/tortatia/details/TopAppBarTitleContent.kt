/*
 * Composes the title of a group challenge details app bar as one clickable, full-width Text tagged
 * appBarTitle. The title comes from the details state only when that state is loaded. The color
 * and headline style are read from the theme's composition locals. A click callback built from
 * animatedValue is remembered across recompositions and attached through the clickable modifier,
 * so a tap on the title goes through that callback.
 */
package app.tortatia.details

import actions.ClickableAction
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.StateUpdateCallback
import clicks.ClickableModifiers
import app.ui.color.LongValues
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState
import layout.BoxScopeImpl
import layout.SizeModifiers
import androidx.compose.runtime.State
import tagging.TestTagModifiers
import app.theme.LocaleTheme
import app.health.util.Typography

class TopAppBarTitleContent(
    private val state: GroupChallengeDetailsState,
    private val animatedValue: State<*>,
) : Function3<BoxScopeImpl, Composer, Int, Unit> {

    override fun invoke(box: BoxScopeImpl, composer: Composer, changed: Int) {
        // Skip the body when recomposition is not needed
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // Any state other than LoadedState, or a null name, yields an empty title, and the
            // Text is still shown.
            val title = (state as? GroupChallengeDetailsState.LoadedState)?.name.orEmpty()
            // The cast assumes the colors local provides AppColors; any other type throws
            // ClassCastException.
            val textColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).titleTextColor
            val style = (composer.consume(LocaleTheme.typographyLocal) as Typography).headlineLarge
            val valueChanged = composer.changed(animatedValue)
            var callback = composer.rememberedValue()
            // A new callback is built only when animatedValue changed or the stored value is still
            // the Composer.Empty marker. Otherwise the previous instance is reused across
            // recompositions.
            if (valueChanged || callback === Composer.Empty) {
                callback = StateUpdateCallback(1, animatedValue)
                composer.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val onValue = callback as Function1<Any?, Unit>
            Text(
                title,
                TestTagModifiers.testTag(
                    SizeModifiers.fillMaxWidth(ClickableModifiers.clickable(Modifier, onValue), 1.0f),
                    "appBarTitle",
                ),
                textColor,
                0L,
                null,
                0L,
                null,
                ClickableAction(3),
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composer,
                0,
                24960,
                109560,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
