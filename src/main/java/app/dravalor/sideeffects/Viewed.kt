/*
 * Top-level singleton PlayerEvent, a separate type from the nested PlayerEvent.Viewed.
 */
package app.dravalor.sideeffects

data object Viewed : PlayerEvent
