package usermodel

/** A user flag as an update request carries it: set to the given value. */
fun userFlagOf(value: Boolean): Boolean? = value
