/*
 * When a is called, subscribes to termsRepository.get(), maps each item with
 * UserTermsFetchState.toTermsStatus and drops repeats. The remaining statuses go to the consumer
 * from terms(), on the scheduler from SchedulerProvider.instance.ui(). The subscription is passed
 * to disposables, and onDestroy calls disposables.d().
 */
package com.jalvivo.obvibex.base.initializers.terms

import analytics.AnalyticsController
import analytics.AnalyticsProxy
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k_2
import com.google.firebase.messaging.FirebaseMessaging
import jv0.b_2
import preferences.AppPreferences
import router.TermsRouter
import schedulers.SchedulerProvider
import termsdata.TermsLocalSource
import termsdata.TermsRemoteSource
import termsdata.TermsRepository

class AppLevelTermsObserverImpl(
    private val resources: Resources,
    private val preferences: AppPreferences,
    private val analyticsProxy: AnalyticsProxy,
    private val analyticsController: AnalyticsController,
    private val termsRemote: TermsRemoteSource,
    private val termsLocal: TermsLocalSource,
    private val termsRouter: TermsRouter,
    private val termsRepository: TermsRepository,
    private val firebaseMessaging: FirebaseMessaging
) : k_2 {

    private val disposables = b_2()

    override fun a(owner: LifecycleOwner) {

        disposables.b(
            termsRepository.get()
                .map(UserTermsFetchState::toTermsStatus)
                .distinctUntilChanged()
                .observeOn(SchedulerProvider.instance.ui())
                .subscribe(terms(), ValueThrowingConsumer.OnErrorThrowable.handler())
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.d()
    }
}
