/*
 * Shows the onboarding typical-day screen as a two-column grid of items fed by an injected view
 * model. It also wires toolbar and save button listeners. On view creation it sets up the
 * listeners and the grid, observes the items and then sends TypicalDayShown.
 */
package com.jalvivo.obvibex.onboarding.sections.typicalday

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvivo.workoutme.R
import g80.ViewModelEvent
import i60.TypicalDayFragmentBinding
import javax.inject.Inject
import javax.inject.Provider
import jl.ViewModelHost
import kl.ViewModelFactory
import lm.BaseFragment
import mm.autoCleared
import n90.FragmentClickListener
import q90.TypicalDayAdapter
import q90.TypicalDayObserver
import q90.TypicalDayViewModel
import v80.BackClickListener
import xl.lazyValue

class TypicalDayFragment : BaseFragment<TypicalDayFragmentBinding>(
    inflate = TypicalDayFragmentBinding::inflate,
    layoutResourceId = R.layout.typical_day_fragment
), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<TypicalDayViewModel>
    /**
     * Created lazily through a factory around the injected Provider, so injection must happen
     * before onViewCreated first reads it.
     */
    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(TypicalDayViewModel::class.java)
    }
    private val typicalDayAdapter: TypicalDayAdapter by autoCleared {
        TypicalDayAdapter(TypicalDayItemListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener(BackClickListener(9, this@TypicalDayFragment))

            btnSave.setOnClickListener(FragmentClickListener(2, this@TypicalDayFragment))

            itemsList.apply {
                adapter = typicalDayAdapter
                // With two spans, for example, five items fill three rows, and the last row holds
                // one cell.
                layoutManager = GridLayoutManager(requireContext(), 2)
                itemAnimator = DefaultItemAnimator()
            }

            // The observer is bound to the view lifecycle, so a recreated view gets a fresh
            // observer instead of updates reaching a destroyed binding.
            viewModel.items.observe(viewLifecycleOwner, TypicalDayObserver(this@TypicalDayFragment, this))
            // Sent on every view creation, including when the view is rebuilt.
            viewModel.sendEvent(ViewModelEvent.TypicalDayShown)
        }
    }
}
