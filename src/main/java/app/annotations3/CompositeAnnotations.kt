package app.annotations3

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * A composite `Annotations` implementation that delegates operations to multiple underlying
 * `Annotations` instances.
 *
 * This class combines multiple `Annotations` from different sources into a single unified structure.
 *
 * @property delegates A list of `Annotations` instances that this composite structure delegates to.
 */
class CompositeAnnotations(
    val delegates: List<Annotations>
) : Annotations {
    /**
     * Constructs a Composite Annotations instance from a vararg of Annotation instances.
     */
    constructor(
        vararg delegates: Annotations
    ) : this(
        delegates.toList()
    )

    /**
     * Finds an annotation described by the fully qualified name.
     *
     * @param fqName The fully qualified name of the annotation to find.
     * @return The `AnnotationDescriptor` for the annotation if found, or null if it is not present.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // The sequence is lazy and stops at the first delegate with a match. When several
        // delegates hold the same name, the earliest in the list wins. An empty list yields null.
        return delegates.asSequence()
            .mapNotNull(ClassLookupFunction(fqName))
            .firstOrNull()
    }

    /**
     * Indicates whether there are no annotations in the collection.
     *
     * @return True if all underlying annotation collections are empty, otherwise false.
     */
    override fun isEmpty(): Boolean =
        delegates.all(Annotations::isEmpty)

    /**
     * Returns an iterator over all annotations in the collection.
     *
     * @return An iterator for the combined sequence of annotations.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> {
        // Annotations are yielded in delegate order, and duplicates across delegates are kept.
        // Each delegate is read only when iteration reaches it.
        return delegates.asSequence()
            .flatMap(ToIterableFunction).iterator()
    }

    /**
     * Determines whether an annotation with the specified fully qualified name is present.
     *
     * @param fqName The fully qualified name of the annotation to check for.
     * @return True if the annotation is present in any of the underlying collections, otherwise false.
     */
    override fun hasAnnotation(fqName: FqName): Boolean {
        // This stops at the first delegate that reports the name. An empty delegate list gives
        // false, while isEmpty then gives true.
        return delegates.asSequence().any { it.hasAnnotation(fqName) }
    }
}
