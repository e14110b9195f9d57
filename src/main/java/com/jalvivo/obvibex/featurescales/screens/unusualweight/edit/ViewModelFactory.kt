package com.jalvivo.obvibex.featurescales.screens.unusualweight.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the fragment's view model store the view model it was made with.
 */
class ViewModelFactory<T : ViewModel>(private val viewModel: T) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModel as VM
}
