package viewmodel

/**
 * The screens' view-model holder: [initializer] runs on the first read (on the main thread, as
 * fragments read their view models), its result is kept for the holder's life.
 */
fun <T> lazyViewModel(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
