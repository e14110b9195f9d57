package app.weightlog.data

/**
 * One weight log, as WeightLogRepository saves and updates them; its callers name no member of it.
 */
class WeightLog
