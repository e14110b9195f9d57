/*
 * Wraps a fixed Int as a function that always returns it.
 */
package app.caltatix

internal class IntValueProvider(private val value: Int) : () -> Int {

    override fun invoke(): Int = value
}
