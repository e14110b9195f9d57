package lazyutil

/** A value built on first read (the stories fragments' store). */
fun <T> lazyInstance(initializer: () -> T): Lazy<T> = lazy(initializer)
