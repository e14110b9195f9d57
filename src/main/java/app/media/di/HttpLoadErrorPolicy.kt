package app.media.di

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * Only HTTP data source errors whose reason is in the listed set are retried, with a capped linear
 * delay. Other HTTP errors are fatal, and other errors use the default policy.
 */
class HttpLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        // Бесконечные ретраи
        return Integer.MAX_VALUE
    }

    /**
     * C.TIME_UNSET makes the load fail. Any other value is the wait in milliseconds before the
     * next attempt.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        if (exception is HttpDataSource.HttpDataSourceException) {
            val statusCode = exception.reason // код причины ошибки
            // Ретраим таймауты и сбои сетевого соединения с линейным backoff
            if (arrayOf(1003, 2002, 2001).contains(statusCode)) {
                // Backoff: 0s, 1s, 2s, 3s, 4s, 5s, 5s...
                return minOf((loadErrorInfo.errorCount - 1) * 1000L, 5000L)
            }
            // Остальные HTTP-ошибки — не ретраим
            return C.TIME_UNSET
        }
        return super.getRetryDelayMsFor(loadErrorInfo) // дефолтное поведение для остальных IOException
    }
}
