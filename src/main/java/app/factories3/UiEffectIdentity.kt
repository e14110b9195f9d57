/*
 * Pairs an optional effect with its creation time in milliseconds, and equality compares both.
 */
package app.factories3

import redux.UiEffect

data class UiEffectIdentity<T : UiEffect>(
    val effect: T?,
    val timeStamp: Long = System.currentTimeMillis()
)
