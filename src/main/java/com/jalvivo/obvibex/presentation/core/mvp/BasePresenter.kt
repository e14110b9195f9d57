package com.jalvivo.obvibex.presentation.core.mvp

/**
 * A presenter under the package the auth and weight history screens name: the same presenter as
 * core.presenter.BasePresenter.
 */
open class BasePresenter<V> : com.jalvivo.obvibex.presentation.core.presenter.BasePresenter<V>()
