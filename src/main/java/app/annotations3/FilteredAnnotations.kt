package app.annotations3

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.c2_2

/**
 * A class that filters annotations based on a provided filter predicate applied to their fully
 * qualified names.
 *
 * This class provides a way to selectively query, iterate, or check annotations from a `delegate`
 * based on the name filtering logic.
 *
 * @param delegate The underlying `Annotations` instance to delegate operations to.
 * @param fqNameFilter A function used to determine if an annotation should be included based on
 *                     its fully qualified name (`FqName`).
 */
class FilteredAnnotations(
    val delegate: Annotations,
    val fqNameFilter: c2_2
) : Annotations {
    /**
     * Finds an annotation described by the fully qualified name.
     *
     * @param fqName The fully qualified name of the annotation to find.
     * @return The `AnnotationDescriptor` for the annotation if found, or null if it is not present.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // The filter runs first, so a rejected name never reaches the delegate. Its result is cast
        // to Boolean, so the filter must return one.
        return if (fqNameFilter.invoke(fqName) as Boolean) {
            delegate.findAnnotation(fqName)
        } else {
            null
        }
    }

    /**
     * Indicates whether there are no annotations in the collection.
     *
     * @return True if no annotation of the delegate passes the filter, otherwise false.
     */
    override fun isEmpty(): Boolean {
            return delegate
                .none {
                    // An annotation whose fqName is null counts as rejected, because "== true"
                    // turns a null result into false. This must match iterator(), or isEmpty and
                    // iteration would disagree.
                    it.fqName?.let { name -> fqNameFilter.invoke(name) as Boolean } == true
                }
        }

    /**
     * Returns an iterator over all annotations in the collection.
     *
     * @return An iterator over the annotations of the delegate that pass the filter.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> {
        // This applies the same null-name rule as isEmpty. Iterable.filter copies the matches into
        // a new list on every call, so the result reflects the delegate at call time.
        return delegate
            .filter { it.fqName?.let { name -> fqNameFilter.invoke(name) as Boolean } == true }
            .iterator()
    }

    /**
     * Determines whether an annotation with the specified fully qualified name is present.
     *
     * @param fqName The fully qualified name of the annotation to check for.
     * @return True if the name passes the filter and the annotation is present in the delegate, otherwise false.
     */
    override fun hasAnnotation(fqName: FqName): Boolean {
        // This mirrors findAnnotation: a name the filter rejects reports false even if the
        // delegate holds it.
        return if (fqNameFilter.invoke(fqName) as Boolean) {
            delegate.hasAnnotation(fqName)
        } else {
            false
        }
    }
}
