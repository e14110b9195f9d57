/*
 * Screen states: Initial before any data arrives, and Loaded with the page id and its content.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

sealed class CongratsState {
    object Initial : CongratsState()

    data class Loaded(
        val congratsId: String,
        val pageContent: ArrayList<*>
    ) : CongratsState()
}
