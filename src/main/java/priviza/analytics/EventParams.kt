package priviza.analytics

internal object EventParams {
    // Rejects a null value reported under the name param, then yields the fixed key/value pair
    fun pair(
        value: String?,
        param: String,
        defaultKey: String,
        defaultValue: String
    ): Pair<String, String> {
        // A null value throws here, with param in the message. The value itself is never part of
        // the returned pair.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $param")
        return defaultKey to defaultValue
    }
}
