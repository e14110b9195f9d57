/*
 * Shows the body-type choice screen and passes user input to its view model. The toolbar's up
 * action and the save button only forward clicks. A lazily created adapter fills the list. A
 * BodyTypeRenderer, tied to the view lifecycle, draws each view state the model publishes, and the
 * shown event is dispatched only after that observer is registered.
 */
package com.jalvivo.obvibex.onboarding.sections.bodytype

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import bodytype.BodyTypeAdapter
import bodytype.BodyTypeRenderer
import bodytype.BodyTypeViewModel
import com.jalvivo.workoutme.R
import databinding.BodyTypeFragmentBinding
import delegates.fragmentLazy
import di.ViewModelHost
import factory.ViewModelFactory
import fragments.BaseFragment
import javax.inject.Provider
import javax.inject.Inject
import onboardingflow.ViewModelEvent
import util.lazyViewModel

class BodyTypeFragment :
    BaseFragment<BodyTypeFragmentBinding>(BodyTypeFragmentBinding::inflate, R.layout.body_type_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<BodyTypeViewModel>
    private val viewModel by lazyViewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[BodyTypeViewModel::class.java]
    }

    /**
     * The adapter is created on first use, and its factory receives this fragment.
     */
    private val bodyTypeAdapterDelegate = fragmentLazy {
        BodyTypeAdapter(BodyTypeAdapterFactory(this))
    }

    private val bodyTypeAdapter by bodyTypeAdapterDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onNavUpClick() }
            btnSave.setOnClickListener { viewModel.onNextButtonClick() }

            // Copied to a local so that, inside itemsList.run, the right-hand side means this
            // adapter and not the RecyclerView's own adapter property.
            val adapter = bodyTypeAdapter
            itemsList.run {
                this.adapter = adapter
                itemAnimator = DefaultItemAnimator()
            }
        }

        // Uses viewLifecycleOwner so that updates stop when the view is destroyed and the renderer
        // never touches a stale binding.
        viewModel.viewState.observe(viewLifecycleOwner, BodyTypeRenderer(binding, this))

        viewModel.dispatch(ViewModelEvent.BodyTypeShown)
    }
}
