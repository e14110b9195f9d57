/*
 * Models an iterable collection of annotation descriptors with lookup by fully qualified name; the
 * default lookup returns the first match in iteration order, so with duplicates the earlier one
 * wins.
 */
package app.annotations3

import kotlin.reflect.jvm.internal.impl.name.FqName

public interface Annotations : Iterable<AnnotationDescriptor> {
  public fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
    this.firstOrNull { it.fqName == fqName }

  public fun isEmpty(): Boolean

  public fun hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

  public companion object {
    public val EMPTY: Annotations = object : Annotations {
      // Answers null at once, without iterating.
      override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null
      override fun isEmpty(): Boolean = true
      override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
      }

      override fun toString() = "EMPTY"
    }
  }
}
