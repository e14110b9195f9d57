/*
 * Shows one dish's details screen. User taps become actions on a store-backed view model, and each
 * view state it emits is drawn on screen. onViewCreated sets up the list adapters and click
 * listeners, observes viewState and then starts the view model with the navigation arguments. From
 * then on, every state passes through renderDishDetailsState, which picks the views to update. If
 * the dish has a video URL, the injected player loops it behind a preview image that is swapped
 * out once playback is ready; otherwise an image slider is shown. The player listener is kept in a
 * field so onStop, onStart and a later video setup can detach, reattach or replace it.
 */
package com.jalvivo.obvibex.food.screens.details

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.obvibex.betterdesign.views.multiaction.MultiAction
import com.obvibex.betterdesign.views.multiaction.MultiActionButton
import com.jalvivo.obvibex.common.extensions.fadeOut
import com.jalvivo.obvibex.common.extensions.formatCalories
import com.jalvivo.obvibex.common.extensions.gone
import com.jalvivo.obvibex.common.extensions.invisible
import com.jalvivo.obvibex.common.extensions.showError
import com.jalvivo.obvibex.common.extensions.showSnackbar
import com.jalvivo.obvibex.common.extensions.visible
import com.jalvivo.obvibex.common.injection.glide.GlideApp
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.domainfood.entries.dish.Dish
import com.jalvivo.obvibex.domainfood.entries.dish.DishDetails
import com.jalvivo.obvibex.domainjourney.models.journey.mealplan.JourneyDishStatus
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.common.CommonAction
import com.jalvivo.obvibex.food.screens.details.lists.DishIngredientsAdapter
import com.jalvivo.obvibex.food.screens.details.lists.DishTagsAdapter
import com.jalvivo.obvibex.food.screens.details.lists.RecipeStepsAdapter
import com.jalvivo.obvibex.food.screens.list.DishListAdapter
import com.jalvivo.obvibex.food.screens.list.PlaceholderListAdapter
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.material.snackbar.Snackbar
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import javax.inject.Inject
import javax.inject.Provider

class DishDetailsFragment : Fragment(R.layout.dish_details_fragment), Injectable {

    /**
     * Only read through ProviderViewModelFactory in the viewModel delegate. ViewModelProvider asks
     * the factory for an instance only when none is retained for this fragment, so a retained view
     * model outlives a recreated view.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DishDetailsViewModel>

    /**
     * The player is not created per view. It is attached to the PlayerView in
     * setupDishVideoRecipePlayer, stopped and detached in onDestroyView, and paused or resumed by
     * onPause and onResume.
     */
    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    /**
     * Upstream for the HlsMediaSource built in loadDishRecipeVideo, so every playlist and segment
     * request of the recipe video goes through it.
     */
    @Inject
    lateinit var cacheDataSourceFactory: DataSource.Factory

    /**
     * Stays null until a dish with a video is rendered. For dishes shown with the image slider,
     * onStart and onStop therefore add and remove nothing.
     */
    private var playerListener: Player.EventListener? = null

    /**
     * Lazy, so the view model is first resolved from the click lambdas or the observe call in
     * onViewCreated. By then, viewModelProvider has been injected.
     */
    private val viewModel: DishDetailsViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider)).get(DishDetailsViewModel::class.java)
    }

    /**
     * These three adapters belong to the fragment instance, not the view. renderDishDetailsContent
     * reattaches them to the current RecyclerViews on every DishDetailsLoaded state.
     */
    private val tagsAdapter = DishTagsAdapter()
    private val stepsAdapter = RecipeStepsAdapter()
    private val ingredientsAdapter = DishIngredientsAdapter()

    /**
     * Assigned in onViewCreated before viewState is observed, so the OtherOptions branches of
     * renderDishDetailsState always find it initialised.
     */
    private lateinit var otherOptionsAdapter: DishListAdapter

    override fun onDestroyView() {
        // stop(true) also resets the player's media, so the next video must be prepared again;
        // loadDishRecipeVideo does that on every call.
        exoPlayer.stop(true)
        // Clears the PlayerView's reference to the shared player before the view hierarchy goes
        // away. The safe calls cover a view that is already null.
        view?.findViewById<PlayerView>(R.id.dishRecipePlayerView)?.player = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses without releasing, so the position and prepared media remain for onResume.
        exoPlayer.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the player view is VISIBLE, which the READY listener sets. The slider
        // path leaves the player view gone, and a video not yet ready leaves it invisible, so in
        // both cases nothing starts here.
        val playerView = requireView().findViewById<PlayerView>(R.id.dishRecipePlayerView)
        if (playerView.visibility == View.VISIBLE) {
            if (!exoPlayer.isLoading && exoPlayer.playbackState == Player.STATE_READY) {
                if (!exoPlayer.m()) {
                    exoPlayer.playWhenReady = true
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-adds the listener that onStop removed. setupDishVideoRecipePlayer adds the listener
        // itself the first time, so this only matters after a stop and start cycle.
        playerListener?.let {
            exoPlayer.addListener(it)
        }
    }

    override fun onStop() {
        // Removing it here means the listener's view swaps and error retries do not run while the
        // fragment is stopped.
        playerListener?.let {
            exoPlayer.removeListener(it)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder list is shown while the state is Loading. It gets the same horizontal
        // padding as the real list so the swap does not shift the layout.
        val otherOptionsPlaceholder = view.findViewById<RecyclerView>(R.id.otherOptionsPlaceholderListView)
        val otherOptionsPlaceholderPadding = requireContext().resources.getDimensionPixelSize(
            R.dimen.full_horizontal_padding_dish
        )
        otherOptionsPlaceholder.adapter = PlaceholderListAdapter(otherOptionsPlaceholderPadding)

        val otherOptionsPadding: Int = requireContext().resources.getDimensionPixelSize(
            R.dimen.full_horizontal_padding_dish
        )
        // onClickInfo dispatches LoadOption with only the dish id, while onClick passes the whole
        // dish to OpenOption.
        otherOptionsAdapter = DishListAdapter(
            start = otherOptionsPadding,
            onClickInfo = { viewModel.store.dispatch(DishDetailsAction.LoadOption(it.id)) },
            onClick = { viewModel.store.dispatch(DishDetailsAction.OpenOption(it)) }
        )
        val otherOptionsRV = view.findViewById<RecyclerView>(R.id.otherOptionsListView)

        otherOptionsRV.adapter = otherOptionsAdapter
        // A PagerSnapHelper is attached here. That is why renderOtherOptionsList clears
        // onFlingListener before attaching another one; otherwise attachToRecyclerView throws
        // IllegalStateException.
        PagerSnapHelper().attachToRecyclerView(otherOptionsRV)

        // region init listeners
        view.findViewById<TextView>(R.id.btnViewAll).setOnClickListener {
            viewModel.store.dispatch(DishDetailsAction.ViewAllDishes)
        }
        view.findViewById<AppCompatImageView>(R.id.btnLike).setOnClickListener {
            viewModel.store.dispatch(DishDetailsAction.LikeDishClick)
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.store.dispatch(CommonAction.BackClick)
        }
        view.findViewById<ActionButton>(R.id.btnToggleInShoppingList).setOnClickListener {
            viewModel.store.dispatch(DishDetailsAction.ToggleInShoppingList)
        }

        // endregion
        // region init
        viewModel.viewState.observe(viewLifecycleOwner, Observer { renderDishDetailsState(it) })
        // viewState is observed with viewLifecycleOwner, so a recreated view registers a new
        // observer and repeats this call and initializeEvents below.
        viewModel.subscribeToStore()
        // endregion init
        val args = DishDetailsArgs.from(requireArguments())
        viewModel.initializeEvents(
            dishId = args.dishId,
            positionInList = args.position,
            source = args.source,
            positionOnScreen = args.positionOnScreen
        )
        findNavController().e()
    }

    //region video stuff

    private fun loadDishRecipeVideo(videoUrl: String) {
        // Uri.parse does not validate the URL. A bad or unreachable stream only shows up later
        // through onPlayerError.
        val videoSource: MediaSource = HlsMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))
        // prepare, then playWhenReady, then seekTo(0, 0L) makes every call, including retries,
        // restart from the first window at position zero. REPEAT_MODE_ALL then loops the video.
        exoPlayer.prepare(videoSource)
        exoPlayer.playWhenReady = true
        exoPlayer.seekTo(0, 0L)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    }

    private fun setupDishVideoRecipePlayer(videoUrl: String, placeholderImageUrl: String) {
        // The player view is made invisible rather than gone, so it keeps its layout space while
        // the preview image covers the area until playback reaches READY.
        requireView().findViewById<SliderView>(R.id.imageSlider).gone()
        requireView().findViewById<PlayerView>(R.id.dishRecipePlayerView).invisible()
        requireView().findViewById<AppCompatImageView>(R.id.ivDishPreview).visible()
        // The preview image is loaded into ivDishPreview, which the READY listener hides later.
        GlideApp.with(this)
            .load(placeholderImageUrl)
            .i()
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivDishPreview))
        // The controller is off, so no playback controls appear. setKeepContentOnPlayerReset(true)
        // keeps the last frame shown when the player is reset.
        requireView().findViewById<PlayerView>(R.id.dishRecipePlayerView).apply {
            player = exoPlayer
            useController = false
            c()
            setKeepContentOnPlayerReset(true)
        }
        val listener = object : Player.EventListener {
            // This runs on every READY transition, including each loop and each retry, and the
            // visibility calls are idempotent. view?. is used because the callback can arrive when
            // the view is null.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    view?.findViewById<PlayerView>(R.id.dishRecipePlayerView)?.visible()
                    view?.findViewById<AppCompatImageView>(R.id.ivDishPreview)?.gone()
                }
            }

            // Each playback error re-prepares the same URL from the start through
            // loadDishRecipeVideo.
            override fun onPlayerError(error: ExoPlaybackException) {
                loadDishRecipeVideo(videoUrl)
            }
        }
        // The previous listener is removed first, so a second DishDetailsLoaded does not leave an
        // old listener retrying an earlier URL.
        playerListener?.let {
            exoPlayer.removeListener(it)
        }
        exoPlayer.addListener(listener)
        playerListener = listener
        loadDishRecipeVideo(videoUrl)
    }

    //endregion

    private fun setupDishImagesSlider(imageUrls: List<String>) {
        // A new slider adapter is built on every call, and the player view is made gone so
        // onResume never resumes video for this dish.
        val sliderAdapter = DishImagesSliderAdapter(requireActivity())
        sliderAdapter.imageUrls = imageUrls
        requireView().findViewById<PlayerView>(R.id.dishRecipePlayerView).gone()
        requireView().findViewById<SliderView>(R.id.imageSlider).visible()
        requireView().findViewById<SliderView>(R.id.imageSlider).setSliderAdapter(sliderAdapter)
        requireView().findViewById<SliderView>(R.id.imageSlider).setIndicatorAnimation(IndicatorAnimations.COLOR)
        requireView().findViewById<SliderView>(R.id.imageSlider)
            .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
    }

    /**
     * Every state from viewState is handled here, and each branch touches only the views that
     * belong to that state.
     */
    private fun renderDishDetailsState(state: DishDetailsViewState) {
        when (state) {
            DishDetailsViewState.Loading -> {
                // Loading hides the real other-options list and shows the placeholder;
                // renderOtherOptionsList reverses this.
                requireView().findViewById<RecyclerView>(R.id.otherOptionsListView).gone()
                requireView().findViewById<RecyclerView>(R.id.otherOptionsPlaceholderListView).visible()
            }
            is DishDetailsViewState.DishDetailsLoaded -> {
                // Order within DishDetailsLoaded: the action buttons come first, then media and
                // content, then the shopping-list label.
                renderDishDetailsActionButton(state)
                renderDishDetailsContent(state.dish)
                findNavController().c()
                // The same label choice is repeated in the ShoppingListUpdated branch, so both
                // must change together.
                requireView().findViewById<ActionButton>(R.id.btnToggleInShoppingList).setText(
                    getString(
                        if (state.isInShoppingList) R.string.dish_details_btn_remove_from_shopping_list
                        else R.string.dish_details_btn_add_to_shopping_list
                    )
                )
            }
            is DishDetailsViewState.DishUpdated -> {
                // DishUpdated refreshes only the like icon and the meal-plan button state; the
                // content and lists are left as they are.
                requireView().findViewById<AppCompatImageView>(R.id.btnLike).isSelected = state.dish.isLiked
                updateDishStatusInMealPlanButton(state.dishStatus)
            }
            is DishDetailsViewState.ShoppingListUpdated -> {
                requireView().findViewById<ActionButton>(R.id.btnToggleInShoppingList).setText(
                    getString(
                        if (state.isInShoppingList) R.string.dish_details_btn_remove_from_shopping_list
                        else R.string.dish_details_btn_add_to_shopping_list
                    )
                )
                // The message and the snackbar action both depend on isInShoppingList. The
                // View-shopping-list action is added only after an item was added.
                val message = getString(
                    if (state.isInShoppingList) R.string.dish_details_added_to_shopping_list
                    else R.string.dish_details_removed_from_shopping_list
                )
                Snackbar.make(
                    requireView().findViewById<CoordinatorLayout>(R.id.rootLayout),
                    message,
                    Snackbar.LENGTH_SHORT
                ).apply {
                    if (state.isInShoppingList) {
                        setAction(getString(R.string.dish_details_view_shopping_list)) {
                            viewModel.store.dispatch(DishDetailsAction.ViewShoppingList)
                        }
                    }
                    show()
                }
            }
            is DishDetailsViewState.DishLikeFailed -> {
                // The like icon is set back from the dish carried by the failure state, and the
                // message from that state is shown.
                requireView().findViewById<AppCompatImageView>(R.id.btnLike).isSelected = state.dish.isLiked
                requireView().findViewById<CoordinatorLayout>(R.id.rootLayout).showSnackbar(state.message)
            }
            is DishDetailsViewState.OtherOptionsLoaded -> {
                // OtherOptionsLoaded also swaps the placeholder for the list and reattaches
                // snapping. OtherOptionsUpdated below only submits new items.
                renderOtherOptionsList(state.otherOptions)
            }
            is DishDetailsViewState.OtherOptionsUpdated -> {
                otherOptionsAdapter.submitList(state.otherOptions)
            }
            DishDetailsViewState.Error -> {
                requireView().showError()
            }
            is DishDetailsViewState.OtherOptionsEmpty -> {
                // The header, the View-all button and the placeholder fade out. The real list is
                // not touched, so after a Loading state it stays gone.
                requireView().findViewById<TextView>(R.id.btnViewAll).fadeOut()
                requireView().findViewById<TextView>(R.id.tvOtherOptions).fadeOut()
                requireView().findViewById<RecyclerView>(R.id.otherOptionsPlaceholderListView).fadeOut()
            }
            is DishDetailsViewState.OtherOptionLikeFailed -> {
                // The list from the failure state is resubmitted, so each option's like state
                // comes from that list, and the error message is shown.
                otherOptionsAdapter.submitList(state.otherOptions)
                requireView().findViewById<CoordinatorLayout>(R.id.rootLayout).showSnackbar(state.message)
            }
        }
    }

    private fun renderDishDetailsActionButton(state: DishDetailsViewState.DishDetailsLoaded) {
        // Branches on the source's ordinal. Ordinal 0 shows the meal-plan multi-button, ordinal 3
        // shows the change-to-this button, and any other value hides both. The bottom
        // shopping-list button is hidden in every branch.
        when (state.source.ordinal) {
            0 -> {
                requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction).apply {
                    visible()
                    // Left dispatches ChangeDishInMealPlan. Right dispatches Added.Hide and middle
                    // dispatches NotAdded.Hide, which matches updateDishStatusInMealPlanButton
                    // checking RIGHT for ADDED and MIDDLE for NONE.
                    setLeftActionClickListener(false) {
                        viewModel.store.dispatch(DishDetailsAction.ChangeDishInMealPlan)
                    }
                    setRightActionClickListener {
                        viewModel.store.dispatch(DishDetailsAction.DishInMealPlanClick.Added.Hide)
                    }
                    setMiddleActionClickListener {
                        viewModel.store.dispatch(DishDetailsAction.DishInMealPlanClick.NotAdded.Hide)
                    }
                }
                // Checks the button that matches the status right after the listeners are set, so
                // the first render already shows the current status.
                updateDishStatusInMealPlanButton(state.dishStatus)
                requireView().findViewById<ActionButton>(R.id.btnBottomShoppingListAction).gone()
                requireView().findViewById<ActionButton>(R.id.btnChangeToThis).gone()
            }
            3 -> {
                requireView().findViewById<ActionButton>(R.id.btnChangeToThis).visible()
                requireView().findViewById<ActionButton>(R.id.btnChangeToThis).setOnClickListener {
                    viewModel.store.dispatch(DishDetailsAction.ChangeToThis)
                }
                requireView().findViewById<ActionButton>(R.id.btnBottomShoppingListAction).gone()
                requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction).gone()
            }
            else -> {
                requireView().findViewById<ActionButton>(R.id.btnChangeToThis).gone()
                requireView().findViewById<ActionButton>(R.id.btnBottomShoppingListAction).gone()
                requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction).gone()
            }
        }
    }

    private fun renderDishDetailsContent(dish: DishDetails) {
        val videoUrl = dish.videoUrl
        // videoUrl is copied into a local val so Kotlin can smart-cast it to non-null for the call
        // below.
        if (videoUrl != null) {
            setupDishVideoRecipePlayer(videoUrl, dish.previewImageUrl)
        } else {
            setupDishImagesSlider(dish.imageUrls)
        }
        // dish.approvalRate is passed as a format argument to the string resource.
        requireView().findViewById<TextView>(R.id.tvApprovalRate).text =
            getString(R.string.dish_details_make_it_again_approval_rate, dish.approvalRate)
        requireView().findViewById<TextView>(R.id.tvDishName).text = dish.name

        // The decoration is built on every render, even when the guard below skips adding it.
        val tagsDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        tagsDecoration.setDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_blank_horizontal_4dp)!!
        )
        // A decoration is added only when this list has none yet.
        if (requireView().findViewById<RecyclerView>(R.id.tagsListView).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.tagsListView).addItemDecoration(tagsDecoration)
        }
        // The adapter is reassigned on every render; submitList then provides the current dish's
        // tags.
        requireView().findViewById<RecyclerView>(R.id.tagsListView).adapter = tagsAdapter
        tagsAdapter.submitList(dish.tags)

        val stepsDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        stepsDecoration.setDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_blank_vertical_8dp)!!
        )
        if (requireView().findViewById<RecyclerView>(R.id.stepsListView).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.stepsListView).addItemDecoration(stepsDecoration)
        }
        requireView().findViewById<RecyclerView>(R.id.stepsListView).adapter = stepsAdapter
        stepsAdapter.submitList(dish.steps)

        val ingredientsDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ingredientsDecoration.setDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.list_divider_very_light_pink_two_vertical_1dp
            )!!
        )
        if (requireView().findViewById<RecyclerView>(R.id.ingredientsListView).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.ingredientsListView).addItemDecoration(ingredientsDecoration)
        }
        requireView().findViewById<RecyclerView>(R.id.ingredientsListView).adapter = ingredientsAdapter
        ingredientsAdapter.submitList(dish.ingredients)

        // difficulty levels in declaration order: easy, medium, hard
        when (dish.difficulty.ordinal) {
            // Any ordinal other than 0, 1 or 2 leaves tvDifficultyValue with its previous text.
            0 -> requireView().findViewById<TextView>(R.id.tvDifficultyValue).text =
                getString(R.string.dish_details_difficulty_easy)
            1 -> requireView().findViewById<TextView>(R.id.tvDifficultyValue).text =
                getString(R.string.dish_details_difficulty_medium)
            2 -> requireView().findViewById<TextView>(R.id.tvDifficultyValue).text =
                getString(R.string.dish_details_difficulty_hard)
        }
        // The calorie text comes from formatCalories; the other nutrition values are format
        // arguments to their string resources.
        requireView().findViewById<TextView>(R.id.tvCaloriesValue).text = formatCalories(dish.calories)
        requireView().findViewById<TextView>(R.id.tvDurationValue).text =
            getString(R.string.dish_details_cooking_min, dish.cookingTime)
        requireView().findViewById<TextView>(R.id.tvProteinsValue).text =
            getString(R.string.dish_details_proteins_shortened, dish.proteins)
        requireView().findViewById<TextView>(R.id.tvFatsValue).text =
            getString(R.string.dish_details_fat, dish.fats)
        requireView().findViewById<TextView>(R.id.tvCarbsValue).text =
            getString(R.string.dish_details_carbs_shortened, dish.carbs)
        requireView().findViewById<AppCompatImageView>(R.id.btnLike).isSelected = dish.isLiked
    }

    private fun renderOtherOptionsList(otherOptions: List<Dish>) {
        // This reverses the Loading branch: the placeholder goes away and the real list appears.
        requireView().findViewById<RecyclerView>(R.id.otherOptionsPlaceholderListView).gone()
        requireView().findViewById<RecyclerView>(R.id.otherOptionsListView).visible()
        val otherOptionsRV = requireView().findViewById<RecyclerView>(R.id.otherOptionsListView)
        // a snap helper can only be attached while no fling listener is set
        otherOptionsRV.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(otherOptionsRV)
        // The list is submitted after the snap helper is attached, so the helper is in place when
        // the items are laid out.
        otherOptionsAdapter.submitList(otherOptions)
    }

    /**
     * A null status leaves nothing checked after the reset below. NONE checks MIDDLE and ADDED
     * checks RIGHT, the same buttons whose listeners dispatch NotAdded.Hide and Added.Hide.
     */
    private fun updateDishStatusInMealPlanButton(dishStatus: JourneyDishStatus?) {
        requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction)
            .setCheckedButton(MultiAction.NONE) // reset the state
        dishStatus?.let {
            when (it) {
                JourneyDishStatus.NONE -> {
                    requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction)
                        .setCheckedButton(MultiAction.MIDDLE)
                }
                JourneyDishStatus.ADDED -> {
                    requireView().findViewById<MultiActionButton>(R.id.btnDishMealPlanAction)
                        .setCheckedButton(MultiAction.RIGHT)
                }
            }
        }
    }
}
