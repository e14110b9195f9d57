package app.resolve.lazy

import descriptors.TypeParameterDescriptor
import structure.JavaTypeParameter

/**
 * Resolvers chain, and each defers unknown parameters to its parent.
 */
interface TypeParameterResolver {
    fun resolveTypeParameter(
        javaTypeParameter: JavaTypeParameter
    ): TypeParameterDescriptor?

    object NoTypeParameterResolver: TypeParameterResolver {
        // End of the chain, which resolves nothing.
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
            return null
        }
    }
}
