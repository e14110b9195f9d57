package app.annotations3

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * A function provider that retrieves annotation descriptors based on their fully qualified names.
 *
 * @property fqName The fully qualified name of the annotation to search for.
 */
class ClassLookupFunction(val fqName: FqName) : (Annotations) -> AnnotationDescriptor? {
    /**
     * A miss returns null, so CompositeAnnotations' mapNotNull skips that delegate.
     */
    override fun invoke(annotations: Annotations): AnnotationDescriptor? {
        return annotations.findAnnotation(fqName)
    }
}
