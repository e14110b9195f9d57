package app.records

/**
 * Holds a list of record ids.
 */
class RecordIds(val recordIdsList: List<String>)
