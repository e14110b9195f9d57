package workers

/** A feature's worker factory: the same factory as the one the onboarding workers implement. */
typealias FeatureWorkerFactory = com.jalvivo.obvibex.common.injection.utils.WorkerFactory
