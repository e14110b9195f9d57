package viewmodel

/**
 * The profile fragments' name for [lazyViewModel]: [initializer] runs on the first read (after
 * injection has set the factory it reads), its result is kept for the fragment's life.
 */
fun <T> viewModelsLazy(initializer: () -> T): Lazy<T> = lazyViewModel(initializer)
