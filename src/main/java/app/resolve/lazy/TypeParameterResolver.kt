/*
 * Maps a Java type parameter to its descriptor, returning null when the parameter is not in scope.
 * NoTypeParameterResolver serves as a root resolver, so lookups that reach it yield null.
 */
package app.resolve.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

interface TypeParameterResolver {
    fun resolveTypeParameter(
        javaTypeParameter: JavaTypeParameter
    ): TypeParameterDescriptor?

    object NoTypeParameterResolver: TypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
            return null
        }
    }
}
