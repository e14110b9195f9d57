package jalrinia

/**
 * Puts the processed events back in front of the queue on a retryable status code;
 * after five retries in a row the queue is cleared instead.
 */
class ProcessedEventsFlush(
    internal val statusCode: Int?,
    private val processedEvents: List<Map<String, Any>>
) : Runnable {
    override fun run() {
        // A null code is in neither set, so nothing happens. Non-retryable failures drop the
        // events.
        if (!JalriNiaTransformer.successCodes.contains(statusCode)) {
            if (JalriNiaTransformer.retryCodes.contains(statusCode)) {
                // The check comes before the increment: five re-queues are allowed, and the sixth
                // retryable failure clears the queue.
                if (JalriNiaTransformer.consecutiveFailures >= 5) {
                    JalriNiaTransformer.getTransformedEvents().clear()
                    JalriNiaTransformer.consecutiveFailures = 0
                } else {
                    // Index 0 keeps these events ahead of newer ones and in their original order.
                    JalriNiaTransformer.getTransformedEvents().addAll(0, processedEvents)
                    JalriNiaTransformer.consecutiveFailures++
                }
            }
        } else {
            JalriNiaTransformer.consecutiveFailures = 0
        }
    }
}
