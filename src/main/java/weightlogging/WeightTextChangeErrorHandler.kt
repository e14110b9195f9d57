package weightlogging

import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed text-change stream of the weight field is logged (written from its caller, WeightLoggingDialogFragment). */
object WeightTextChangeErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
