package lazyutil

/** A value built on first read (the downgrade fragment's state holder). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
