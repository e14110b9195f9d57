/*
 * Shows a chat screen that switches between an error view and the chat views according to the
 * state of a view model shared across the chat navigation graph. When that state reports a
 * connected channel, it builds header, message list and composer view models from a factory keyed
 * by the channel id and binds each one to its view for the view's lifetime. Thread mode from the
 * list drives the header and the composer. Both the header back button and system back go to the
 * list view model, and its NavigateUp state pops the navigation stack. Loading is requested when
 * the view is created and again from the error view's reload button.
 */
package com.jalvivo.obvibex.fensaria.screens.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cc0.ChatAction
import com.jalvivo.workoutme.R
import dg.FragmentChatBinding
import dl.Injectable
import el.ViewModelFactory
import em.hide
import em.show
import gg.FensaRiaViewModel
import he1.Logger
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelFactory
import io.getstream.chat.android.ui.viewmodel.messages.bindView
import jg.ChatState
import javax.inject.Inject
import javax.inject.Provider

class FensaRiaFragment : Fragment(), Injectable {

    /**
     * Read only inside the factory producer below, so injection must be complete before viewModel
     * is first accessed.
     */
    @Inject
    lateinit var viewModelProvider: Provider<FensaRiaViewModel>
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentChatBinding? = null
    /**
     * Kept so that a later Connected state can remove the earlier NavigateUp observer instead of
     * stacking another one.
     */
    private var navigateUpObserver: Observer<MessageListViewModel.State>? = null
    /**
     * Kept so that each Connected state can remove the previous back callback before registering a
     * new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Scoped to chat_graph, so the instance outlives this fragment's view and is shared with other
     * destinations in that graph.
     */
    private val viewModel: FensaRiaViewModel by navGraphViewModels(
        navGraphId = R.id.chat_graph,
        factoryProducer = { ViewModelFactory(viewModelProvider) }
    )
    private val getBinding get() = requireNotNull(binding)
    private val getViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the layout to
        // container.
        binding = FragmentChatBinding.inflate(layoutInflater)

        return getBinding.root
    }

    override fun onDestroyView() {
        // Dispatched before binding is cleared, while the view still exists.
        getViewModel.dispatch(ChatAction.ViewDestroyed)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Observed with the view lifecycle owner, so the observer stops with the view and a new
        // one is added when the view is recreated.
        getViewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.log("Chat state: $state")
            // Connected can arrive more than once while the same view exists, so everything in
            // that branch has to tolerate running again.
            when (state) {
                is ChatState.Loading -> {
                    getBinding.errorView.hide()
                    getBinding.chatViewsGroup.show()
                }

                is ChatState.Error -> {
                    getBinding.chatViewsGroup.hide()
                    getBinding.errorView.show()
                    getBinding.errorView.setErrorType(state.errorType)
                }

                is ChatState.Connected -> {
                    getBinding.chatViewsGroup.show()
                    getBinding.errorView.hide()

                    context?.let {
                        val clientFactory = MessageListViewModelFactory(it, state.cid)

                        // These delegates are scoped to the fragment rather than its view, so they
                        // outlive a view recreation.
                        val messageListHeaderViewModel: MessageListHeaderViewModel by viewModels { clientFactory }
                        val messageListViewModel: MessageListViewModel by viewModels { clientFactory }
                        val messageComposerViewModel: MessageComposerViewModel by viewModels { clientFactory }

                        getBinding.messageListHeaderView.a(false, false)

                        messageListHeaderViewModel.bindView(getBinding.messageListHeaderView, viewLifecycleOwner)
                        // Updates the header title from the name of each channel emitted here.
                        messageListHeaderViewModel.b.observe(viewLifecycleOwner) { channel ->
                            getBinding.messageListHeaderView.setTitle(channel.name)
                        }

                        messageListViewModel.bindView(getBinding.messageListView, viewLifecycleOwner)
                        messageComposerViewModel.bindView(getBinding.messageInputView, viewLifecycleOwner)

                        // Keeps the header and the composer in sync with thread mode
                        messageListViewModel.mode.observe(viewLifecycleOwner) { mode ->
                            when (mode) {
                                is MessageListViewModel.Mode.Thread -> {
                                    // Entering a thread points both the header and the composer at
                                    // the same parent message, so replies go into that thread.
                                    messageListHeaderViewModel.setActiveThread(mode.parentMessage)
                                    messageComposerViewModel.setMessageMode(MessageMode.MessageThread(mode.parentMessage))
                                }

                                is MessageListViewModel.Mode.Normal -> {
                                    messageListHeaderViewModel.resetThread()
                                    messageComposerViewModel.leaveThread()
                                }
                            }
                        }

                        getBinding.messageListView.setMessageEditHandler { message ->
                            messageComposerViewModel.performMessageAction(Edit(message))
                        }

                        // Without this removal, a repeated Connected state would leave several
                        // observers, and one NavigateUp would call navigateUp several times.
                        navigateUpObserver?.let { messageListViewModel.state.removeObserver(it) }
                        val listStateObserver = Observer<MessageListViewModel.State> { listState ->
                            if (listState is MessageListViewModel.State.NavigateUp) {
                                findNavController().navigateUp()
                            }
                        }
                        navigateUpObserver = listStateObserver
                        messageListViewModel.state.observe(viewLifecycleOwner, listStateObserver)

                        // Sends the back event to the list view model instead of navigating
                        // directly; navigation happens only when the list view model posts
                        // NavigateUp.
                        val onBackButtonPressedHandler = {
                            messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
                        }

                        getBinding.messageListHeaderView.setBackButtonClickListener(onBackButtonPressedHandler)
                        // Registered against the view lifecycle, so it is removed with the view.
                        // Each Connected state replaces the previous callback.
                        backPressedCallback?.remove()
                        // Created enabled, so it intercepts every system back press while the view
                        // is alive.
                        val callback = object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
                            }
                        }
                        backPressedCallback = callback
                        requireActivity()
                            .onBackPressedDispatcher
                            .addCallback(
                                viewLifecycleOwner,
                                callback
                            )
                    }
                }
            }
        }

        // Requested on every view creation, including a return to this destination, even though
        // the graph-scoped view model may already hold a state.
        getViewModel.dispatch(ChatAction.LoadChat)

        // Retrying from the error view sends the same LoadChat action as the first load.
        getBinding.errorView.btnReload
            .setOnClickListener {
                getViewModel.dispatch(ChatAction.LoadChat)
            }
    }

}
