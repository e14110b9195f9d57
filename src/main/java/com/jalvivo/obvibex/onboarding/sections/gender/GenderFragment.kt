/*
 * Shows a selectable list of genders and passes the user's actions to GenderViewModel as events.
 * Taps on the toolbar back button and the save button each send one event. Updates from the view
 * model's genders stream reach the screen through GenderChangeHandler. Once the view is set up,
 * the fragment sends a load event and then an initial event, and sends a navigate event as well
 * when the navigation arguments mark a new user.
 */
package com.jalvivo.obvibex.onboarding.sections.gender

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import autoclear.autoCleared
import base.BaseFragment
import com.jalvivo.obvibex.usercommon.databinding.GenderFragmentBinding
import com.jalvivo.obvibex.usercommon.sections.gender.GenderListAdapter
import com.jalvivo.workoutme.R
import delegates.lazyValue
import di.ViewModelHost
import javax.inject.Provider
import javax.inject.Inject
import store.Event
import store.ViewModelEvent
import viewmodel.ProviderFactory

class GenderFragment : BaseFragment<GenderFragmentBinding>(
    GenderFragmentBinding::inflate,
    R.layout.gender_fragment
), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<GenderViewModel>
    /**
     * ViewModelProvider returns the instance already stored for this fragment, if one exists, and
     * only asks the factory for a new one otherwise.
     */
    private val viewModel: GenderViewModel by lazyValue { ViewModelProvider(this, ProviderFactory(viewModelProvider)).get(GenderViewModel::class.java) }
    private val gendersAdapter by autoCleared { GenderListAdapter(GenderItemListener(this)) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.events send Event.Back }
        binding.btnSave.setOnClickListener { viewModel.events send Event.Save }
        binding.genderList.adapter = gendersAdapter
        binding.genderList.itemAnimator = DefaultItemAnimator()

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again here.
        viewModel.genders.observe(viewLifecycleOwner, GenderChangeHandler(this))
        // The arguments are read before any event is sent
        val args by navArgs<GenderFragmentArgs>()
        val isNewUser = args.isNewUser
        viewModel.sendEvent(ViewModelEvent.GenderLoaded)
        viewModel.events send Event.Initial(false)
        // For a new user, Navigate is always sent after Initial.
        if(isNewUser){
            viewModel.events send Event.Navigate
        }
    }
}
