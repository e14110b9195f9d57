package com.jalvivo.obvibex.presentation.core.base

import androidx.appcompat.app.AppCompatActivity
import com.jalvivo.obvibex.di.components.AppComponent
import com.jalvivo.obvibex.presentation.App
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter

/**
 * The older screens' base: it gives them the injection component under the names they call it by,
 * and detaches the screen's presenter (whichever accessor the screen overrides) when it is destroyed.
 */
abstract class BaseActivity : AppCompatActivity() {

    val appComponent: AppComponent
        get() = App.getInstance().appComponent

    fun appComponent(): AppComponent = appComponent

    fun getComponent(): AppComponent = appComponent

    fun component(): AppComponent = appComponent

    fun getActivityComponent(): AppComponent = appComponent

    open fun getPresenter(): BasePresenter<*>? = null

    open fun providePresenter(): BasePresenter<*>? = null

    open fun createPresenter(): BasePresenter<*>? = null

    open fun getBasePresenter(): BasePresenter<*>? = null

    open fun getMvpPresenter(): BasePresenter<*>? = null

    open fun getPresenterView(): BasePresenter<*>? = null

    override fun onDestroy() {
        (getPresenter() ?: providePresenter() ?: createPresenter() ?: getBasePresenter() ?: getMvpPresenter()
            ?: getPresenterView())?.detachView()
        super.onDestroy()
    }
}
