package weightlogging

import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed user stream of the weight dialog is logged; the content stays as it was (written from its caller). */
object WeightContentErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
