package worker

/** A worker factory that a parent worker factory hands the work to. */
typealias ChildWorkerFactory = com.jalvivo.obvibex.common.injection.utils.WorkerFactory
