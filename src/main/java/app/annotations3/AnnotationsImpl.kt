/*
 * Backs Annotations with a fixed list: emptiness, iteration and toString read the list directly,
 * while lookup and presence checks defer to the interface's first-match scan over that list's
 * iterator.
 */
package app.annotations3

import kotlin.reflect.jvm.internal.impl.name.FqName

class AnnotationsImpl(
  private val annotations: List<AnnotationDescriptor>
) : Annotations {
  override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
    return super.findAnnotation(fqName)
  }

  override fun isEmpty(): Boolean {
    return annotations.isEmpty()
  }

  override fun iterator(): Iterator<AnnotationDescriptor> {
    return annotations.iterator()
  }

  override fun hasAnnotation(fqName: FqName): Boolean {
    return super.hasAnnotation(fqName)
  }

  override fun toString(): String {
    return annotations.toString()
  }
}
