/*
 * Wraps a plain callback as a function object that runs it when invoked.
 */
package app.calorietracker.cuisine

internal class ClickAction(
  val block: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    block()
  }
}
