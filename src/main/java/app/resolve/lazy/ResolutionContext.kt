package app.resolve.lazy

import lazyvalues.Lazy
import qualifiers.JavaTypeQualifiers
import types.AnnotationResolver

class ResolutionContext(
    val components: LazyJavaComponents,
    val typeParameterResolver: TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<JavaTypeQualifiers?>
) {
    /**
     * Receives this context while it is still being constructed; components and
     * typeParameterResolver are already assigned by then.
     */
    val annotationResolver = AnnotationResolver(this, typeParameterResolver)
}
