package app.weightlog.data

/**
 * One weight log, as WeightLogRepository saves and updates them: its implementation
 * (ScaleRepositoryImpl) saves scale measurements.
 */
typealias WeightLog = app.functions2.ScaleMeasurement
