package app.userprofile.model

/**
 * Getters take the first instance of a class, so keep one value per class.
 */
data class ParametersContainer(val parameters: Set<Any>) {
    /** The parameters under the name the onboarding mappers read them by. */
    val items: Set<Any> get() = parameters

    /** The parameters under the name the congratulations mapper and others read them by. */
    val data: Set<Any> get() = parameters

    object Builder {
        // Keeps only the first parameter of each class.
        fun of(vararg parameters: Any): ParametersContainer {
            // groupBy keeps input order, so of(h1, h2) keeps h1. Lookups use the exact runtime
            // class.
            return ParametersContainer(parameters = parameters.groupBy { it.javaClass }.map { it.value.first() }.toSet())
        }
    }

    companion object {
        val EMPTY = ParametersContainer(emptySet())
    }
}
