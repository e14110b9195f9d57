package app.flow.operators

/** A flow operator; its [Collector] resumes each emit through an [Collector.EmitContinuation]. */
interface FlowOperator {
    interface Collector {
        /** The continuation an emit resumes with. */
        open class EmitContinuation
    }
}
