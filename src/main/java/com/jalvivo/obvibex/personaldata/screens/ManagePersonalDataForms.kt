package com.jalvivo.obvibex.personaldata.screens

import actions.ActionFlow
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import app.ui.color.AppColors

/** Runs the suspend action a view state's [ActionFlow] carries (the personal data screen's call form). */
internal suspend fun ActionFlow<suspend () -> Unit>.onTrigger() = action()

/** The theme colours the personal data screen looks up by token. */
enum class ColorTokens { BACKGROUND_LOWER_U1 }

/** The theme's colour for [token]. */
internal operator fun AppColors.get(token: ColorTokens): Color = when (token) {
    ColorTokens.BACKGROUND_LOWER_U1 -> backgroundLowerU1
}

/**
 * Whether the clear-history confirmation sheet shows. Nothing in the app state or the list item asks for it (the item
 * carries the clear, tap and dismiss actions and isClearing only), so it is written from its form alone: closed.
 */
internal val PersonalDataAction.ClearPriviZaChatHistory.showConfirmation: Boolean get() = false

/** The screen's body while the personal data loads: a progress indicator in the middle of [modifier]'s area. */
@Composable
internal fun ManagePersonalDataLoading(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocaleTheme.colorsLocal.current.valueLowerW2)
    }
}
