/*
 * Whether a scale search is running: Idle or Searching.
 */
package app.scale

sealed class ScaleSearchingState {
  data object Idle : ScaleSearchingState()
  data object Searching : ScaleSearchingState()
}
