/*
 * Builds a Deprecated annotation descriptor from three strings: the message becomes a string
 * value, the replacement expression goes into a nested ReplaceWith annotation, and the level names
 * a DeprecationLevel constant.
 */
package app.annotations3

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Parameter names of Deprecated, used as keys in its argument map.
 */
private val messageName: Name = Name.identifier("message")
private val replaceWithName: Name = Name.identifier("replaceWith")
private val levelName: Name = Name.identifier("level")

private val expressionName: Name = Name.identifier("expression")

private val importsName: Name = Name.identifier("imports")

fun KotlinBuiltIns.createDeprecatedAnnotation(
  message: String,
  replaceWith: String,
  level: String,
): AnnotationDescriptorImpl {

  // The nested ReplaceWith holds the expression and an empty imports array, whose Array<String>
  // type is computed per module when asked for.
  val annotation = AnnotationDescriptorImpl(
    this,
    StandardNames.FqNames.replaceWith,
    mapOf(
      expressionName to StringValue(replaceWith),
      importsName to ArrayValue(listOf()) { module ->
        module.builtIns.getArrayType(Variance.INVARIANT, stringType)
      }
    )
  )


  // The level is used as an enum constant name without any check that it exists, so "ERROR" refers
  // to DeprecationLevel.ERROR; the ClassId splits DeprecationLevel's name into package and short
  // name.
  return AnnotationDescriptorImpl(
    builtIns = this,
    fqName = StandardNames.FqNames.deprecated,
    allValueArguments = mapOf(
      messageName to StringValue(message),
      replaceWithName to AnnotationValue(annotation),
      levelName to EnumValue(
        ClassId(
          packageFqName = StandardNames.FqNames.deprecationLevel.parent(),
          topLevelName = StandardNames.FqNames.deprecationLevel.shortName()
        ), levelName = Name.identifier(level)
      )
    )
  )
}
