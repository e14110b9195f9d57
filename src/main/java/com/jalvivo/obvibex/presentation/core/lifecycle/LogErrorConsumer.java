/*
 * Logs stream errors at debug level through Timber, as one shared, stateless error handler for
 * subscriptions in this package.
 */
package com.jalvivo.obvibex.presentation.core.lifecycle;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer implements Consumer<Throwable> {

    public static final LogErrorConsumer LOG_ERROR_CONSUMER = new LogErrorConsumer();

    public final void logError(Throwable throwable){
        timber.log.Timber.d(throwable);
    }

    @Override
    public void accept(Throwable throwable) {
        logError(throwable);
    }
}
