package app.livedata

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

/**
 * Builds a MappedLiveData whose initial value is mapFunction applied to the receiver's d(), then
 * passes the receiver to it through n.
 */
fun <X, Y> LiveData<X>.map(mapFunction: Function<X, Y>): MappedLiveData<X, Y> {
    val liveData = MappedLiveData(mapFunction.apply(
        d()
    ), mapFunction)
    liveData.n(this)
    return liveData
}
