/*
 * Ties loading of the terms to a lifecycle: on create it subscribes to the repository's terms
 * stream, sending results to a success handler that is given this observer and errors to an error
 * handler, and on destroy it disposes that subscription.
 */
package com.jalvivo.obvibex.base.initializers.terms

import androidx.lifecycle.LifecycleOwner
import com.jalvivo.obvibex.analytics.core.AnalyticsController
import com.jalvivo.obvibex.common.schedulers.SchedulersHolder
import com.jalvivo.obvibex.domainuser.repository.UserRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TermsObserverImpl(
    private val userRepository: UserRepository,
    private val analyticsController: AnalyticsController
) : TermsObserver {

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so an onCreate
     * after onDestroy leaves no live subscription.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        val termsForAcceptingObservable = userRepository.getTerms()
            .d(TermsSelector)
            .c()

        val disposableDisposable: Disposable = termsForAcceptingObservable
            .a(SchedulersHolder.instance.io)
            .subscribe(TermsSuccessHandler(this), TermsErrorHandler)

        disposable.add(disposableDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
