/*
 * Shows the user's daily water intake: a horizontal, snapping list of glass volumes, plus a drop
 * image, a caption and a Lottie animation that follow progress toward the goal. The view model
 * `binding` is built lazily, with `presenter` as its factory. onViewCreated sets up the list, asks
 * the view model to load data, then renders each state it emits through updateWaterProgress. A
 * volume is selected in one of two ways: tapping an item, which also scrolls to it, or the scroll
 * listener marking the item the snap helper settles on. The toolbar's navigation button and the
 * system back button both call the view model's onBackPressed.
 */
package com.jalvivo.obvibex.brirora.screens.drinking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.jalvivo.obvibex.common.views.list.CenteredLayoutManager
import com.jalvivo.obvibex.brirora.R
import com.jalvivo.obvibex.brirora.databinding.DrinkWaterFragmentBinding
import dimens.dpToPxF
import drinking.DrinkWaterPresenter
import formatting.formatWaterVolume
import navigation.PolicyDialogScreen
import recycler.ItemSpaceDecoration
import recycler.SnapPagerHelper
import utils.lazyValue
import volumes.DrinkWaterAdapter

internal class DrinkWaterFragment :
    BaseFragment<DrinkWaterFragmentBinding>(DrinkWaterFragmentBinding::inflate, R.layout.drink_water_fragment),
    PolicyDialogScreen {

    /**
     * Passed to ViewModelProvider as the factory, so it must be assigned before `binding` is first
     * read in onViewCreated.
     */
    lateinit var presenter: DrinkWaterPresenter

    private lateinit var layoutManager: CenteredLayoutManager
    /**
     * Recreated in setupView for each view and cleared in onDestroyView, so the scroll listener's
     * null-checked call does nothing once the view is gone.
     */
    private var adapter: DrinkWaterAdapter? = null
    /**
     * Limits the block at the end of updateWaterProgress to one run per view; onDestroyView resets
     * it so a new view runs it again.
     */
    private var isProgressListenerAdded = false
    private val binding: DrinkWaterViewModel by lazyValue {
        ViewModelProvider(this, presenter)[DrinkWaterViewModel::class.java]
    }
    private val snapHelper = SnapPagerHelper()
    /**
     * Like snapHelper, this lives as long as the fragment rather than one view, and setupView adds
     * it to each new RecyclerView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Selects the volume the list has snapped to
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The snapped child is only checked once scrolling stops; if no child is found,
                // the selection stays as it was.
                val snapView = snapHelper.findSnapView(layoutManager)
                snapView?.let { view ->
                    val position = layoutManager.getPosition(view)
                    adapter?.notifyItemSelectedByPosition(position)
                }
            }
        }
    }

    override fun onDestroyView() {
        adapter = null
        isProgressListenerAdded = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            setupView()
            binding.loadData()
            binding.stateLiveData.observe(viewLifecycleOwner) {
                val progress = it.progress
                val goal = it.goal
                val glassAmountMl = it.glassAmountMl
                // Progress is a glass count, so the volume is glasses times glass size: 3 glasses
                // of 250 ml give 750, and a goal of 2000 gives the integer percent 750*100/2000 =
                // 37. goal is a divisor here, so it must be non-zero.
                val amountDrunk = progress * glassAmountMl
                val isOzFormatEnabled = it.isOzFormatEnabled
                updateWaterProgress(
                    progress = (amountDrunk * 100 / goal).toInt(),
                    amountDrunk = amountDrunk,
                    useLiters = !isOzFormatEnabled,
                    goal = goal,
                )
            }

            tbDrinkWater.setNavigationOnClickListener {
                binding.onBackPressed()
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                this@DrinkWaterFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        binding.onBackPressed()
                    }
                },
            )
        }
    }

    private fun setupView() = with(requireBinding()) {
        // A tap scrolls the item into view and selects that volume in the view model at once,
        // without waiting for the scroll listener.
        adapter = DrinkWaterAdapter(stringProvider()) { position ->
            rvVolumes.smoothScrollToPosition(position)
            binding.selectVolume(position)
        }
        layoutManager = CenteredLayoutManager(requireContext())

        rvVolumes.adapter = adapter
        rvVolumes.layoutManager = layoutManager
        val width = requireContext().resources.displayMetrics.widthPixels
        val padding = requireContext().dpToPxF(16f)

        rvVolumes.addItemDecoration(ItemSpaceDecoration(width, padding))
        // With no item animator, change notifications from the adapter redraw items straight away
        // instead of animating them.
        rvVolumes.itemAnimator = null

        snapHelper.attachToRecyclerView(rvVolumes)
        rvVolumes.addOnScrollListener(scrollListener)
    }

    fun updateWaterProgress(
        progress: Int,
        amountDrunk: Long,
        useLiters: Boolean,
        goal: Long,
    ) {
        with(requireBinding()) {
            fun formatVolume(volume: Long) = formatWaterVolume(volume, resourceProvider())

            tvDrunk.text = formatVolume(amountDrunk)
            tvGoal.text = stringProvider().getString(if (useLiters) R.string.drinking_water_goal_liters else
                R.string.drinking_water_goal_ounces, formatVolume(goal))

            // Maps the percent to one of five drop images and captions; for example, 37 falls in
            // 34..66. Any value above 99, and any negative value, goes to the else branch.
            val str = when (progress) {
                0 -> with(imDrop) {
                    setImageResource(R.drawable.ic_drop_state_1)
                    R.string.no_water
                }
                in 1..33 -> with(imDrop) {
                    setImageResource(R.drawable.ic_drop_state_2)
                    R.string.default_progress_water_title
                }
                in 34..66 -> with(imDrop) {
                    setImageResource(R.drawable.ic_drop_state_3)
                    R.string.good_water
                }
                in 67..99 -> with(imDrop) {
                    setImageResource(R.drawable.ic_drop_state_4)
                    R.string.excellent_water
                }
                else -> with(imDrop) {
                    setImageResource(R.drawable.ic_drop_state_5)
                    2132023389
                }
            }
            tvProgressState.setText(str)
        }

        // Zero progress plays no animation; otherwise the clip runs from its start up to the
        // fraction reached, so 37 becomes 0.37.
        if (progress != 0) {
            with(requireBinding()) {
                // Posted, so setting the range and starting playback run later from the view's
                // message queue rather than inside this call.
                lottieAnim.post {
                    lottieAnim.setMinAndMaxProgress(0f, progress / 100f)
                    lottieAnim.playAnimation()
                }
                if (!isProgressListenerAdded) {
                    isProgressListenerAdded = true
                    lottieAnim.c(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.onProgressAnimationEnd()
                        }
                    })
                }
            }
        }
    }
}
