package priviza.uieffect

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import redux.UiEffect

/**
 * The AI companion's full-screen error, emitted by PriviZaEffects with its title and icon.
 */
sealed interface ErrorScreenState : UiEffect {
    data class Visible(
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
    ) : ErrorScreenState
}
