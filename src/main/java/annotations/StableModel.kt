package annotations

/**
 * Marks a model class whose instances are not changed after they are made, so the UI may treat
 * equal instances as the same value.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class StableModel
