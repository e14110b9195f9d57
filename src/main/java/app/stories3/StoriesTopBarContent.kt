/*
 * Builds the top app bar of the gym female stories screen as a composable function object. It
 * holds an optional back action and a close action whose tint follows the progress color scheme.
 * Both click handlers are remembered with the scope and view state as keys, so they are rebuilt
 * when either of these changes. The companion invoke lets callers create it from the view state
 * and coroutine scope.
 */
package app.stories3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TopAppBarLayout
import app.state2.ClickModifierFactory
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.text.StringResolver as TextResources
import app.util3.ColorPalette
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class StoriesTopBarContent(
    private val state: GymFemaleStoriesViewState,
    private val navigator: CoroutineScope,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// The back action is built only when state.backClicked is non-null; otherwise the bar
		// receives a null navigation icon.
		val navigationIcon = if (state.backClicked != null) {
			val onClick = remember(navigator, state) { BackArrowClickStrategy(0, state, navigator) }

			NavAction.IconAction(
				icon = painterResource(R.drawable.ic_back),
				contentDescription = TextResources.string(R.string.a11y_back),
				onClick = onClick,
				enabled = true,
				tint = null,
			)
		} else {
			null
		}

		// The same remembered closeAction is used both as the close icon's onClick and as input to
		// the tint's click modifier.
		val closeAction = remember(navigator, state) { SwitchingCollectAction(1, state, navigator) }
		// The when has no else branch, so a new scheme value must be handled here before the code
		// compiles. DEFAULT and LIGHTER_UNCOMPLETED share the primary icon color, and INVERSE
		// takes the inverse one.
		val colorClose = when (state.progressColorScheme) {
			ProgressColorScheme.DEFAULT, ProgressColorScheme.LIGHTER_UNCOMPLETED -> LocaleTheme.colorsLocal.current.iconPrimary
			ProgressColorScheme.INVERSE -> LocaleTheme.colorsLocal.current.iconInverse
		}
		// Tint of the close icon, built from the scheme color
		val clickModifier = ClickModifierFactory.create(
			"onClick",
			colorClose,
			closeAction,
		)

		TopAppBarLayout(
			navigationIcon = navigationIcon,
            actions = NavAction.IconAction(
				icon = painterResource(R.drawable.ic_close),
				contentDescription = TextResources.string(R.string.a11y_close),
				onClick = closeAction,
				enabled = true,
				tint = clickModifier,
			),
			color = ColorPalette.background,
			customContent = StoryTopBarContent(state),
		)
	}

	companion object {
		/** The form the gym female content builds the top bar in: the view state and its scope. */
		operator fun invoke(viewState: GymFemaleStoriesViewState, coroutineScope: CoroutineScope) =
			StoriesTopBarContent(state = viewState, navigator = coroutineScope)
	}
}
