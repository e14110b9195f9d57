package app.annotations2

import elements.ElementSource
import jvmnames.AnnotationFqNames
import jvmnames.JvmClassIds
import kotlin.reflect.jvm.internal.impl.load.kotlin.w_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object AnnotationClassIds {

  // Top-level class ids built from the fully qualified annotation names
  val annotationClassIds: Set<ClassId> = setOf(
    AnnotationFqNames.METADATA_FQ_NAME,
    AnnotationFqNames.JETBRAINS_NOT_NULL_ANNOTATION,
    AnnotationFqNames.JETBRAINS_NULLABLE_ANNOTATION,
    AnnotationFqNames.TARGET_ANNOTATION,
    AnnotationFqNames.RETENTION_ANNOTATION,
    AnnotationFqNames.DOCUMENTED_ANNOTATION,
  ).mapTo(LinkedHashSet()) { ClassId(it.b(), it.a.f()) }

  /**
   * Built the same way as the set above but kept out of it.
   */
  val repeatableAnnotation: ClassId =
    AnnotationFqNames.REPEATABLE_ANNOTATION.let { ClassId(it.b(), it.a.f()) }

  /**
   * Returns true if any class id passed to the visitor's b equals MARKER_ANNOTATION, and false if
   * b is never called.
   */
  fun hasMarkerAnnotation(klass: KotlinJvmBinaryClass): Boolean {
    var result = false
    klass.d(object : w_2.c_2 {
      override fun a() {}

      override fun b(classId: ClassId, source: ElementSource): w_2.a_2? {
        if (classId == JvmClassIds.MARKER_ANNOTATION) {
          result = true
        }
        // Always null, whether or not the id matched.
        return null
      }
    })
    return result
  }
}
