/*
 * A function-only marker annotation, kept at runtime so reflection can read it.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker
