package app.userprofile.model

/**
 * The first parameter of type [T] in the container, or null when it holds none.
 */
inline fun <reified T> ParametersContainer.getParameter(): T? =
    parameters.filterIsInstance<T>().firstOrNull()
