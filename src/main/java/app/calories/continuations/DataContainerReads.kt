package app.calories.continuations

import app.network8.DataContainer

// The repository reads a REST store's answer by these names: its status code, and the error it
// carries.
internal val DataContainer<*>.code: Int? get() = statusCode

internal val DataContainer<*>.error: Throwable? get() = throwable
