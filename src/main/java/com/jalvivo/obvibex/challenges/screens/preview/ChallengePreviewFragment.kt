/*
 * Shows a challenge preview made of how-it-works steps, reviews and what-you-get items, plus two
 * join buttons. onViewCreated binds a second binding to the same root and asks the view model to
 * load the preview. It also hands app bar scrolling, toolbar navigation and back presses to
 * preview helpers, and links the scroll view to both join buttons. How-it-works items come from a
 * local function, while reviews and what-you-get items are loaded through the view model.
 * bindJoinButtons gives both buttons one label and sends their clicks to viewModel.onJoin.
 */
package com.jalvivo.obvibex.challenges.screens.preview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.n_2
import autoclear.autoCleared
import base.BaseBindingFragment
import challengepreview.ChallengePreviewViewModel
import challengepreview.PreviewBackListener
import challengepreview.PreviewBackPressCallback
import challengepreview.PreviewScrollListener
import com.jalvivo.obvibex.challenges.databinding.ChallengePreviewContentBinding
import com.jalvivo.obvibex.challenges.databinding.ChallengePreviewFragmentBinding
import com.jalvivo.obvibex.challenges.screens.preview.list.ChallengeReviewAdapter
import com.jalvivo.obvibex.challenges.screens.preview.list.ChallengesHowItWorksAdapter
import com.jalvivo.obvibex.challenges.screens.preview.list.ChallengesWhatYouGetAdapter
import com.jalvivo.obvibex.challenges.screens.preview.list.howItWorksItems
import delegates.unsafeLazy
import dialogs.PolicyDialogScreen
import extensions.gone
import factories.PreviewAdapterFactory
import javax.inject.Inject
import routing.PreviewNavigator
import widgets.JoinButtonsScrollListener

class ChallengePreviewFragment :
    BaseBindingFragment<ChallengePreviewFragmentBinding>(ChallengePreviewFragmentBinding::inflate, 2131558459, true, true),
    PolicyDialogScreen {

    @Inject
    lateinit var adapterFactory: PreviewAdapterFactory

    @Inject
    lateinit var navigator: PreviewNavigator

    private val viewModel by unsafeLazy {
        ViewModelProvider(this)[ChallengePreviewViewModel::class.java]
    }

    private val howItWorksAdapter: ChallengesHowItWorksAdapter by autoCleared {
        adapterFactory.createHowItWorksAdapter()
    }
    private val whatYouGetAdapter: ChallengesWhatYouGetAdapter by autoCleared {
        ChallengesWhatYouGetAdapter()
    }
    private val reviewsAdapter: ChallengeReviewAdapter by autoCleared {
        adapterFactory.createReviewsAdapter()
    }

    /**
     * This field and the next are created once per fragment, not per view, so they are reused when
     * the view is recreated.
     */
    private val snapHelper = n_2()
    /**
     * The listener is given the fragment itself, not the view or binding.
     */
    private val scrollListener = PreviewScrollListener(this)

    /**
     * Set in onViewCreated from the same root as viewBinding, so both bindings point at the same
     * views. It must not be read before that.
     */
    private var previewContent: ChallengePreviewContentBinding by autoCleared(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content binding must exist before any of the wiring below that reads previewContent.
        previewContent = ChallengePreviewContentBinding.bind(viewBinding.root)
        // Preview loading is requested before listeners are attached.
        viewModel.onLoadPreview()
        with(viewBinding) {
            appBarLayout.a(scrollListener)
            toolbar.setNavigationOnClickListener(PreviewBackListener(this@ChallengePreviewFragment))
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            PreviewBackPressCallback(this)
        )
        with(previewContent) {
            // Scroll changes in the content are forwarded to a listener holding both join buttons,
            // the top one and the bottom one.
            scrollView.setOnScrollChangeListener(JoinButtonsScrollListener(btnJoin, btnJoinBottom))
        }
        previewContent.rvHowItWorks.adapter = howItWorksAdapter
        // The how-it-works list is fixed and submitted directly, not through the view model.
        howItWorksAdapter.submitList(howItWorksItems())
        previewContent.rvReviews.adapter = reviewsAdapter
        snapHelper.b(previewContent.rvReviews)
        viewModel.loadWhatYouGetItems()
        viewModel.loadReviews()
        // Only the whatYouGetItems field of each state reaches an adapter here.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            whatYouGetAdapter.submitList(state.whatYouGetItems)
        }
    }

    /**
     * Both buttons get the same string and a null subtitle, and the double-encryption label is
     * hidden. This needs previewContent, so it is valid only while the view exists.
     */
    fun bindJoinButtons() {
        with(previewContent) {
            tvDoubleEncryption.gone()

            btnJoin.text = stringProvider.getString(2132019021)
            btnJoin.subtitleText = null

            btnJoinBottom.text = stringProvider.getString(2132019021)
            btnJoinBottom.subtitleText = null

            btnJoin.setOnClickListener {
                viewModel.onJoin()
            }
            btnJoinBottom.setOnClickListener {
                viewModel.onJoin()
            }
        }
    }

}
