/*
 * Shows a list of help issues held by the activity-scoped HelpViewModel, binding a RecyclerView,
 * toolbar back navigation, a title and a contact card's visibility to it. When the view is
 * created, the view model gets the navigation source, is started, and its LiveData is then
 * observed. Each issue click goes to IssueClickHandler. The handler toggles that item in the view
 * model's issue data and tracks an analytics event chosen by the source. It then either fetches
 * data to open a contact screen or opens the issue directly.
 */
package com.jalvivo.obvibex.feedback.screens.help

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import basefragment.BindingFragment

import bindings.HelpFragmentBinding

import datarequest.requestData

import helpanalytics.issueAnalyticsName

import issuechoice.IssueChoiceEvent
import issueclick.IssueClickEvent
import issuepick.IssuePickEvent
import issueselect.IssueSelectEvent
import issuetap.IssueTapEvent

import issues.HelpItem
import issues.IssueItem
import issues.IssuesAdapter

import lifecycledelegate.adapter

import listutils.replace

import navargs.HelpArgs

import policy.PolicyDialogScreen

import rxutils.addDisposable

import viewmodel.HelpViewModel
import viewmodel.HelpViewModelFactory

internal class HelpFragment : BindingFragment<HelpFragmentBinding>(
    HelpFragmentBinding::inflate,
    2131558551
), PolicyDialogScreen {

    /**
     * Factory handed to activityViewModels; as a lateinit it must be assigned before viewModel is
     * first read, or that read throws.
     */
    lateinit var backHandler: HelpViewModelFactory

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same HelpViewModel
     * instance.
     */
    val viewModel by activityViewModels<HelpViewModel> { backHandler }
    private val args by navArgs<HelpArgs>()
    /**
     * Clicks in the list are routed to an IssueClickHandler bound to the same view model.
     */
    private val adapter: IssuesAdapter by adapter { IssuesAdapter(IssueClickHandler(viewModel)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            issuesRecyclerView.adapter = adapter
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            // The navigation source is given to setup before start, and observers are attached
            // afterwards on viewLifecycleOwner, so they stop when the view is destroyed.
            viewModel.setup(args.source)
            viewModel.start()
            viewModel.issues.observe(viewLifecycleOwner) { issues ->
                adapter.submitList(issues)
            }
            // title is a string resource id, resolved here with getString.
            viewModel.title.observe(viewLifecycleOwner) { title ->
                titleText.text = getString(title)
            }
            viewModel.isContactVisible.observe(viewLifecycleOwner) { visible ->
                contactCard.isVisible = visible
            }
        }
    }

    /**
     * Implemented as a function type so the adapter can call it directly with the clicked item.
     */
    class IssueClickHandler(private val receiver: HelpViewModel) : (IssueItem<HelpItem.Issue>) -> Unit {

        override fun invoke(model: IssueItem<HelpItem.Issue>) {
            val receiver = receiver
            val issuesData = receiver.issuesData
            val list = issuesData.value
            // Swaps the clicked item for its toggled copy; for example [A, B] with B clicked
            // becomes [A, toggled B]. A null list stays null.
            issuesData.value = list?.replace(model, IssueItem.toggled(model))
            val source = receiver.source
            val tracker = receiver.analytics.tracker
            // The analytics event depends on the screen the help was opened from
            when (source.ordinal) {
                0 -> tracker.track(IssueClickEvent(issueAnalyticsName(model.issue)), null)
                3 -> tracker.track(IssueTapEvent(issueAnalyticsName(model.issue)), null)
                4 -> tracker.track(IssueSelectEvent(issueAnalyticsName(model.issue)), null)
                6 -> tracker.track(IssueChoiceEvent(issueAnalyticsName(model.issue)), null)
                7 -> tracker.track(IssuePickEvent(issueAnalyticsName(model.issue)), null)
            }
            val issue = model.issue
            if (issue is HelpItem.Issue.Contact) {
                // For Contact issues, repository data is fetched and combined with the issue
                // before contact opens; the empty error callback drops failures. The subscription
                // joins the view model's disposables.
                val disposable = requestData(receiver.repository)
                    .map { data -> receiver.createContactData(data, issue) }
                    .subscribe({ contactData -> receiver.openContact(contactData) }, { })
                addDisposable(receiver.disposables, disposable)
            } else {
                receiver.openIssue(issue)
            }
        }
    }
}
