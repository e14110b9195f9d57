package com.jalvivo.obvibex.presentation.core.presenter

/**
 * A screen's presenter: the screen attaches itself as [view] when it starts and detaches when
 * it goes; calls made while no view is attached reach nothing.
 */
open class BasePresenter<V> {

    protected var view: V? = null
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
