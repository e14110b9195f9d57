package injection

/** The older services' name for the service injection (the application's injector injects the service). */
typealias ServiceInjector = app.injection.android.ServiceInjection
