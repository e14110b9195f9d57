/*
 * Sealed UI effect family with a single member, the new-day unlock snackbar.
 */
package app.personaldata.messages

import redux.UiEffect

sealed class UnlockMessage : UiEffect {
    data object NewDayUnlockSnackbar : UnlockMessage()
}
