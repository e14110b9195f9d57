package di

/** The older services' name for a holder of its own injector: the app's HasAndroidInjector. */
typealias InjectorHolder = app.injection.android.HasAndroidInjector
