package debugpanel.workerinterval2

// Moved out of WorkerIntervalScreen.kt so the heart-rate zones' merged lambda (ZonesStateMapper, kind 1) reads it while
// the worker interval screen is not built.
internal val delayOptions = (1..60).toList()
