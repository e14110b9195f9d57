/*
 * Resolves to a size given up front; two resolvers are equal when their sizes are.
 */
package view.size

class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun resolveSize() = size

    override fun equals(other: Any?) = other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
