package navbar

/** The look of a top app bar, as its callers name it: the default bar. */
enum class TopAppBarType {
    Default,
}
