package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import app.profile.challenge.ChallengeLoginWarningBottomSheetFragmentArgs
import app.profile.challenge.ChallengeLoginWarningContent
import app.profile.challenge.ChallengeLoginWarningSwitchProvider
import javax.inject.Inject

internal class ChallengeLoginWarningBottomSheetFragment : ComposeBottomSheetFragment() {

    /**
     * Read lazily from the fragment arguments, so it is only valid once arguments are set.
     */
    private val navArgs: ChallengeLoginWarningBottomSheetFragmentArgs by navArgs()

    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var storeFactory: ChallengeLoginWarningStore.Factory
    /**
     * Created lazily on first access and retained across configuration changes by the fragment's
     * ViewModelStore.
     */
    private val viewModel: ChallengeLoginWarningStore by viewModels(
        factoryProducer = ChallengeLoginWarningSwitchProvider(0, this)
    )

    // Bottom sheet content, keyed for the Compose runtime
    override val content: @Composable () -> Unit
        get() = { ChallengeLoginWarningContent(bottomSheetFragment = this).invoke(currentComposer, 0) }
}
