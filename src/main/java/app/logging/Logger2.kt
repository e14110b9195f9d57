package app.logging

/** The same log front as [logging.Logger2], for the callers that import it from this package. */
typealias Logger2 = logging.Logger2
