/*
 * Bundles the shared components, the type parameter resolver in scope and the lazily computed
 * default type qualifiers. It also builds an annotation resolver from them at construction.
 */
package app.resolve.lazy

import kotlin.Lazy
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import types.AnnotationResolver

class ResolutionContext(
    val components: LazyJavaComponents,
    val typeParameterResolver: TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<JavaTypeQualifiers?>
) {
    val annotationResolver = AnnotationResolver(this, typeParameterResolver)
}
