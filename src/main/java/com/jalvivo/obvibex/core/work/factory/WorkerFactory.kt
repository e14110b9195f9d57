package com.jalvivo.obvibex.core.work.factory

/** The worker factory of the app's worker map, under the name the today workers give it. */
typealias WorkerFactory = app.worker3.WorkerProvider
