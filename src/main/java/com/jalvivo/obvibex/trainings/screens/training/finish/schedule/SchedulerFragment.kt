/*
 * Shows a Compose screen inside a fragment and drives it from a view model state LiveData. The
 * view model is created lazily from the injected factory, so injection must finish before
 * onCreateView reads it. Each state emission replaces the composition content and passes the
 * injected locale provider down as a composition local. The composition is disposed when the view
 * lifecycle is destroyed. Once the view exists, the view model is started and told the screen is
 * shown.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import delegates.createLazy

import javax.inject.Inject

import locale.LocaleProvider

import locals.LocalLocaleProvider

import policy.PolicyDialogScreen

import scheduler.SchedulerViewModel

import viewmodel.ViewModelFactory

class SchedulerFragment : Fragment(), PolicyDialogScreen {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	private val viewModel: SchedulerViewModel by createLazy {
		ViewModelProvider(this, viewModelFactory)[SchedulerViewModel::class.java]
	}
	@Inject
	lateinit var localeProvider: LocaleProvider

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(requireContext()).apply {
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
		// Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
		// fragment itself survives.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			setContent {
				CompositionLocalProvider(LocalLocaleProvider provides localeProvider) {
					ScheduleContent(state,
						fragment = this@SchedulerFragment
					)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.start()
		viewModel.onScreenShown()
	}
}
