/*
 * Shows an exercise preview with a title, an equipment list, a description page in a WebView and a
 * looping HLS video. Each emission of the view model's exercise state refreshes the list, title
 * and description, then rebuilds and restarts the video. The webClient callbacks switch between
 * the WebView and an ErrorView. onDestroyView stops the player and clears the callbacks, adapter
 * and player view, because these objects outlive the fragment's view.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.shared.common.di.factories.ViewModelFactory
import app.core.shared.common.di.markers.Injectable
import app.core.shared.common.fadeIn
import app.core.shared.common.fragments.BaseFragment
import app.core.shared.common.hide
import app.core.shared.common.show
import app.core.shared.media.player.extensions.configurePlayer
import app.core.shared.trainings.screens.workouts.preview.EquipmentAdapter
import app.core.shared.trainings.screens.workouts.preview.EquipmentListCommitCallback
import app.core.shared.trainings.screens.workouts.preview.ExercisePreviewViewModel
import app.core.shared.web.clients.CallbackWebViewClient
import app.core.shared.widgets.error.model.ErrorType
import com.jalvivo.obvibex.common.views.ErrorView
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.jalvivo.workoutme.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import javax.inject.Provider

open class ExercisePreviewFragment : BaseFragment(
    R.layout.exersice_preview_fragment,
    withBottomPadding = true
), Injectable {

    /**
     * These lateinit fields must be assigned before onViewCreated or onDestroyView runs, or access
     * throws UninitializedPropertyAccessException.
     */
    public lateinit var viewModelProvider: Provider<ExercisePreviewViewModel>
    public lateinit var webClient: CallbackWebViewClient
    public lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Passed to HlsMediaSource.Factory as the source of media data.
     */
    public lateinit var mediaSourceFactory: e.k.a.c.i2.j.a

    /**
     * Kept for the fragment's lifetime, attached to the list in onViewCreated and detached in
     * onDestroyView.
     */
    private val adapter = EquipmentAdapter()

    /**
     * Scoped to the trainings_graph back stack entry, so fragments in that graph share one
     * instance that outlives this view. The factory lambda runs only when that instance is first
     * created.
     */
    private val viewModel by navGraphViewModels<ExercisePreviewViewModel>(R.id.trainings_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onDestroyView() {
        // The player is stopped and detached first, and the client callbacks that capture the old
        // view are nulled before the WebView is destroyed.
        exoPlayer.playWhenReady = false
        // Passing true also resets the player, clearing its media and position.
        exoPlayer.stop(true)
        view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player = null

        webClient.let { client ->
            client.onError = null
            client.onPageLoaded = null
        }
        view?.findViewById<RecyclerView>(R.id.equipmentList)?.adapter = null

        view?.findViewById<WebView>(R.id.descriptionWebView)?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.exercise.observe(viewLifecycleOwner) { state ->
            this.adapter.submitList(state.equipment, EquipmentListCommitCallback(this))
            view.findViewById<TextView?>(R.id.tvExerciseTitle)?.text = state.title

            val descriptionUrl = state.descriptionUrl
            // Both views stay hidden until onPageLoaded fades the page in or onError shows the
            // error. A null URL leaves the description as it was.
            if (descriptionUrl != null) {
                view.findViewById<WebView>(R.id.descriptionWebView).hide()
                view.findViewById<ErrorView>(R.id.errorView).hide()
                view.findViewById<WebView>(R.id.descriptionWebView).loadUrl(descriptionUrl)
            }

            // The MIME type is set explicitly, so the item is treated as HLS whatever the URL
            // looks like.
            val source = HlsMediaSource.Factory(mediaSourceFactory)
                .createMediaSource(MediaItem.Builder().apply {
                    setUri(Uri.parse(state.videoUrl))
                    setMimeType("application/x-mpegURL")
                }.build())

            // Prepares the HLS video from the start and plays it in a loop
            exoPlayer.let { player ->
                player.setMediaSource(source)
                player.prepare()
                // Window 0, position 0 ms: each new state starts its video from the beginning.
                player.seekTo(0, 0)
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.playWhenReady = true
                configurePlayer(player)
            }
        }

        view.findViewById<RecyclerView>(R.id.equipmentList).adapter = adapter

        view.findViewById<WebView>(R.id.descriptionWebView).webViewClient = webClient
        // JavaScript stays off and long press is disabled for the description page.
        view.findViewById<WebView>(R.id.descriptionWebView).settings.javaScriptEnabled = false
        view.findViewById<WebView>(R.id.descriptionWebView).isLongClickable = false

        view.findViewById<ErrorView>(R.id.errorView).setErrorType(
            errorType = ErrorType.NETWORK
        )

        // The failed URL is captured, so Reload retries that exact page. Each error replaces the
        // previous listener.
        webClient.let { client ->
            client.onError = { url ->
                view.findViewById<WebView>(R.id.descriptionWebView).hide()
                view.findViewById<ErrorView>(R.id.errorView).show()
                view.findViewById<ErrorView>(R.id.errorView).findViewById<AppCompatButton>(R.id.btnReload).setOnClickListener {
                    view.findViewById<WebView>(R.id.descriptionWebView).loadUrl(url)
                }
            }
        }
        webClient.let { client ->
            client.onPageLoaded = {
                view.findViewById<WebView>(R.id.descriptionWebView).fadeIn()
                view.findViewById<ErrorView>(R.id.errorView).hide()
            }
        }

        // The player view is detached again in onDestroyView; with the controller off, the user
        // gets no playback controls.
        view.findViewById<PlayerView>(R.id.videoPlayerView).player = exoPlayer
        view.findViewById<PlayerView>(R.id.videoPlayerView).setUseController(false)

        // Back navigation goes through the view model's navigator rather than the fragment.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            this.viewModel.navigator.back()
        }
    }
}
