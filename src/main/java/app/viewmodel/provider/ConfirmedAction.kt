/*
 * Declares a singleton PlayerAction that carries no data.
 */
package app.viewmodel.provider

data object Confirmed : PlayerAction
