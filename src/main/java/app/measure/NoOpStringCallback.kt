/*
 * A String callback that does nothing and returns Unit.
 */
package app.measure

object NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
