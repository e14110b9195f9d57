package app.coroutines.bridge

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle

/**
 * Обработчик завершения: при любом исходе освобождает [disposable].
 * @param disposable Ресурс, который освобождается по завершении.
 */
class DisposeHandleOnCancel(
    val disposable: DisposableHandle
) : CompletionHandler {
    /**
     * Runs on normal completion, failure and cancellation alike, and the argument is ignored.
     */
    override fun invoke(e: Throwable?) {
        disposable.dispose()
    }
}
