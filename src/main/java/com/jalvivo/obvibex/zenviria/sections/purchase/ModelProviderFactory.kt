package com.jalvivo.obvibex.zenviria.sections.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory

/**
 * The purchase screens' view-model factories are dagger factories whose get() builds the screen's
 * view model; viewModels { } takes them through this ViewModelProvider.Factory for the fragment.
 */
fun Factory<*>.createModelProviderFactory(fragment: Fragment): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(get()) as T
    }
