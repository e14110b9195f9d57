package app.annotations2

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as ElementSource
import jvmnames.AnnotationFqNames
import jvmnames.JvmClassIds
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
   * Returns true if any class id passed to the visitor's visitAnnotation equals MARKER_ANNOTATION, and false if
   * visitAnnotation is never called.
   */
  fun hasMarkerAnnotation(klass: KotlinJvmBinaryClass): Boolean {
    var result = false
    klass.loadClassAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
      override fun visitEnd() {}

      override fun visitAnnotation(classId: ClassId, source: ElementSource): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmClassIds.MARKER_ANNOTATION) {
          result = true
        }
        // Always null, whether or not the id matched.
        return null
      }
    }, null)
    return result
  }
}
