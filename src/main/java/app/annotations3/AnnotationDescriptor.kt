package app.annotations3

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Allows to inspect an annotation's value as well as its type.
 */
public interface AnnotationDescriptor {
  /**
   * Nullable, so an annotation without fqName never matches findAnnotation, which compares by
   * equality.
   */
  public val fqName: FqName?

  public val allValueArguments: Map<Name, ConstantValue<*>>

  public val type: KotlinType

  public val source: SourceElement
}
