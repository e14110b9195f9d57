package lazyutil

/**
 * A fragment's view model, built by [initializer] on first read (after injection has set the
 * factory the initializer reads), then kept for the fragment's life.
 */
fun <T> viewModelLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
