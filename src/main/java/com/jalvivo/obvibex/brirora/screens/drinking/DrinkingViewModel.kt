/*
 * Holds the drinking screen's dependencies for other code to use and publishes the current
 * DrinkingState through LiveData. Subscriptions are collected in one CompositeDisposable, which
 * onCleared acts on before the base cleanup runs.
 */
package com.jalvivo.obvibex.brirora.screens.drinking

import brirora.analytics.BriroRaAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coordination.WaterTrackerCoordinator
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import prefs.Preferences
import app.di6.BriroRaState
import app.di6.BriroRaUseCase
import app.di.factory.WaterVolumeOptions

internal class DrinkingViewModel @Inject constructor(
    val updateBriroRaDataUseCase: BriroRaState,
    val observeBriroRaDataUseCase: BriroRaUseCase,
    val coordinator: WaterTrackerCoordinator,
    val volumeFactory: WaterVolumeOptions,
    val preferences: Preferences,
    val analytics: BriroRaAnalytics,
) : ViewModel() {

    /**
     * Written by WaterDataObserver on each emission; assigning value directly must happen on the
     * main thread.
     */
    val state = MutableLiveData<DrinkingState>()
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
