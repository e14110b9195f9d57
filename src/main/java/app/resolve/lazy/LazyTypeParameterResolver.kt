/*
 * Resolves the Java type parameters declared by one owner into descriptors, and falls back to the
 * enclosing context's resolver for parameters the owner does not declare. The constructor records
 * each declared parameter's position. typeParameterCache then turns a parameter into a descriptor
 * whose index is that position shifted by typeParameterOffset. Each descriptor is built with a
 * context whose resolver is this instance.
 */
package app.resolve.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner

class LazyTypeParameterResolver(
    val context: ResolutionContext,
    val containingDeclaration: DeclarationDescriptor,
    typeParameterOwner: JavaTypeParameterListOwner,
    val typeParameterOffset: Int
): TypeParameterResolver {
    /**
     * Declaration order positions starting at 0; for an owner declaring K, V with offset 2, V maps
     * to 1 and its descriptor gets index 3.
     */
    val typeParameterIndices: LinkedHashMap<JavaTypeParameter, Int>
    val typeParameterCache: MemoizedFunctionToNullable<JavaTypeParameter, LazyJavaTypeParameterDescriptor>

    init {
        val typeParameters = typeParameterOwner.typeParameters
        val indices = LinkedHashMap<JavaTypeParameter, Int>()
        var position = 0
        for (param in typeParameters) {
            indices[param] = position
            position++
        }
        typeParameterIndices = indices
        typeParameterCache = context.components.storageManager.b { typeParameter ->
            val index = typeParameterIndices[typeParameter] ?: return@b null
            LazyJavaTypeParameterDescriptor(
                withAnnotations(ResolutionContext(context.components, this, context.delegateForDefaultTypeQualifiers), containingDeclaration.annotations),
                typeParameter,
                typeParameterOffset + index,
                containingDeclaration)
        }
    }


    /**
     * Lookups go from the innermost owner outward through each context's resolver until one
     * returns a descriptor or the chain ends in null.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        return typeParameterCache.invoke(javaTypeParameter)
            ?: context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
    }
}
