package app.annotations3

/**
 * A function provider that converts an [Annotations] object to a sequence of
 * [AnnotationDescriptor] instances.
 */
object ToIterableFunction : (Annotations) -> Sequence<AnnotationDescriptor> {
    /**
     * CompositeAnnotations passes this to flatMap to chain delegates without copying them.
     */
    override fun invoke(annotations: Annotations): Sequence<AnnotationDescriptor> {
        return annotations.asSequence()
    }
}
