package markers

/**
 * Written from its callers: a member-less marker that the stories fragment and its view model
 * carry. Nothing reads it.
 */
@Target(AnnotationTarget.CLASS)
annotation class MarkerAnnotation
