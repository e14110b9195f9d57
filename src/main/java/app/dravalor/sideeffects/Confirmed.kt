/*
 * Declares a stateless singleton PlayerEvent; as a data object it equals only itself.
 */
package app.dravalor.sideeffects

data object Confirmed : PlayerEvent
