package app.database.queries

import app.formatting2.DateFormatProvider

/** The date of a weight history row (PlayPauseClickHandler's `datePattern()`, read from its name): the locale's medium date. */
internal fun DateFormatProvider.datePattern(): String = mediumDatePattern()
