/*
 * Supplies the size to load an image at, possibly suspending until it is known.
 */
package view.size

interface SizeResolver {
    suspend fun resolveSize(): Size
}
