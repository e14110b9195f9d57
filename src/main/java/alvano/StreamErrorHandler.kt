package alvano

import io.getstream.log.Priority

/**
 * Logs the error and publishes it as the current state of [viewModel].
 */
class StreamErrorHandler(private val viewModel: y12.a0_2) : (m62.a_2) -> Unit {

    override fun invoke(error: m62.a_2) {
        val message = error.a()
        val logger = viewModel.n()
        val validator = logger.c
        val priority = Priority.ERROR
        val tag = logger.a
        // The message is written only when the validator accepts ERROR for this tag.
        if (validator.a(priority, tag)) {
            logger.b.a(priority, tag, message, null)
        }
        // The error is published even when logging is skipped.
        viewModel.A.value = y12.a0_2.a_2.k_2(error)
    }
}
