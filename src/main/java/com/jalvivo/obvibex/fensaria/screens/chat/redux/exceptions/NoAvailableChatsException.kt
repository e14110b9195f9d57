/*
 * A single shared exception instance that carries no message or cause.
 */
package com.jalvivo.obvibex.fensaria.screens.chat.redux.exceptions

internal object NoAvailableChatsException : Exception()
