package app.course.data

// Predicate used while loading pages content; always returns false.
internal val pagesContentPredicate: suspend (String) -> Boolean = { false }
