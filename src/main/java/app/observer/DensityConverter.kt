/*
 * Declares a functional interface that maps a Float density to a converted Float.
 */
package app.observer

fun interface DensityConverter {
    fun convert(density: Float): Float
}
