package errors

import errortypes.ErrorType

/**
 * One error to show. A plain class: each instance is a new showing, even of the same error.
 */
class ErrorState(val error: ErrorType)
