package resources

/**
 * Hands out the object a screen module was built with (for the leave-feedback dialog: the holder
 * of the dispatcher its view state's callbacks send through). Read with get(), as a provider.
 */
interface ResourcesProvider {
    fun get(): Any
}
