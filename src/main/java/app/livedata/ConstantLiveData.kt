/*
 * Exposes a fixed value as mapped live data and sets it as the initial value when constructed.
 */
package app.livedata

class ConstantLiveData<T>(val constant: T) : MappedLiveData<T, T>(
    value = constant,
    mapFunction = ConstantMapping()
)
