package app.coroutines.bridge

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.Job

/**
 * Обработчик завершения: при ошибке отменяет [job] с сообщением этой ошибки.
 * @param job Задача, которая отменяется при ошибке.
 */
class CancelJobOnError(
    val job: Job
) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        // Null means normal completion, so the job is left alone. Only the error's message is
        // passed on, not the cause itself.
        if (e != null) job.cancel(CancellationException(e.message))
    }
}
