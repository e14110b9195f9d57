/*
 * Shows one of two onboarding statement screens, chosen by the navigation argument screenType, and
 * wires its toolbar, save button and item list to an injected view model. On view creation it sets
 * the quote text, stores the screen type on the view model, attaches the adapter and observes the
 * view model's items. It then sends a shown event that matches the stored type. The view model is
 * built lazily through a factory that wraps the injected Provider, so injection must finish before
 * viewModel is first read.
 */
package com.jalvivo.obvibex.onboarding.sections.statement

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jalvivo.workoutme.R
import g80.ViewModelEvent
import i60.RelateStatementsFragmentBinding
import javax.inject.Inject
import javax.inject.Provider
import jl.ViewModelHost
import kl.ViewModelFactory
import lm.BaseFragment
import mm.autoCleared
import n8.SaveClickListener
import n90.FragmentClickListener
import p90.ItemsObserver
import p90.RelateStatementArgs
import p90.RelateStatementViewModel
import p90.RelateStatementsAdapter
import xl.lazyValue

class RelateStatementFragment : BaseFragment<RelateStatementsFragmentBinding>(
    inflate = RelateStatementsFragmentBinding::inflate,
    layoutResourceId = R.layout.relate_statements_fragment
), ViewModelHost {

    @Inject
    internal lateinit var viewModelProvider: Provider<RelateStatementViewModel>
    /**
     * The screenType from these arguments picks both the quote text and, through the view model,
     * the analytics event sent at the end of onViewCreated.
     */
    private val navArgs by navArgs<RelateStatementArgs>()
    /**
     * Built on first access, which happens in onViewCreated. The Provider must already be injected
     * by then. ViewModelProvider scoped to this fragment hands back the same instance on later
     * reads and across view recreation.
     */
    val viewModel: RelateStatementViewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(RelateStatementViewModel::class.java)
    }
    /**
     * The adapter's item listener is given this fragment.
     */
    private val relateStatementAdapter: RelateStatementsAdapter by autoCleared {
        RelateStatementsAdapter(StatementItemListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setNavigationOnClickListener(FragmentClickListener(1, this@RelateStatementFragment))

            btnSave.setOnClickListener(SaveClickListener(19, this@RelateStatementFragment))

            // The type must be stored on the view model here, because the event chosen below reads
            // it back from the view model rather than from navArgs.
            when (navArgs.screenType) {
                RelateStatementScreenType.FIRST_STATEMENT -> {
                    tvQuote.setText(R.string.onboarding_relate_statement_first_quote)
                    viewModel.relateStatementScreenType = RelateStatementScreenType.FIRST_STATEMENT
                }

                RelateStatementScreenType.SECOND_STATEMENT -> {
                    tvQuote.setText(R.string.onboarding_relate_statement_second_quote)
                    viewModel.relateStatementScreenType = RelateStatementScreenType.SECOND_STATEMENT
                }
            }

            itemsList.apply {
                adapter = relateStatementAdapter
                itemAnimator = DefaultItemAnimator()
            }

            // Observing with viewLifecycleOwner ties updates to the current view, and the observer
            // is given both the fragment and the binding.
            viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this@RelateStatementFragment, this))

            // For example, FIRST_STATEMENT stored above yields FirstStatementShown. The event is
            // sent again each time the view is recreated.
            viewModel.run {
                sendEvent(
                    when (relateStatementScreenType) {
                        RelateStatementScreenType.FIRST_STATEMENT -> ViewModelEvent.FirstStatementShown
                        RelateStatementScreenType.SECOND_STATEMENT -> ViewModelEvent.SecondStatementShown
                    }
                )
            }
        }
    }
}
