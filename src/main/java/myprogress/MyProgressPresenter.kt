package myprogress

import app.di.factories4.SingleProviderFactory
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressHelper
import dagger.internal.Factory
import dagger.internal.Provider
import progressmapping.ProgressItemsMapper

/**
 * Factory of the progress view state mapper (written from the subcomponent factory's call): the
 * locale's date patterns, the dispatcher and the discipline calculator.
 */
class MyProgressPresenter(
    private val dateFormatProvider: SingleProviderFactory,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val disciplineCalculatorFactory: ProgressItemsMapper,
) : Factory<MyProgressHelper> {

    override fun get(): MyProgressHelper =
        MyProgressHelper(dateFormatProvider.get(), actionDispatcherProvider.get(), disciplineCalculatorFactory.get())
}
