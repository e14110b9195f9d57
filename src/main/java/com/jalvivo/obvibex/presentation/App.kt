package com.jalvivo.obvibex.presentation

import com.jalvivo.obvibex.di.components.AppComponent

/**
 * The older screens' access to their injection: one instance for the process, holding one
 * [AppComponent]. It is no Application of its own; the component injects through the application
 * the target belongs to.
 */
class App private constructor() {

    val appComponent: AppComponent = AppComponent()

    fun appComponent(): AppComponent = appComponent

    fun getComponent(): AppComponent = appComponent

    companion object {
        private val instance = App()

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun get(): App = instance

        fun appComponent(): AppComponent = instance.appComponent

        fun comp(): AppComponent = instance.appComponent
    }
}
