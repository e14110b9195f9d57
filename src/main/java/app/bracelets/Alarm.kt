package app.bracelets

/**
 * One entry of what BraceletsFetchAction answers with; callers read nothing from it.
 */
class Alarm
