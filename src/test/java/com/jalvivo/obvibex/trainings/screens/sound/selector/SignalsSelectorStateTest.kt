/*
 * Maps loaded audio settings into the signals selector view state, with the Power pack saved and a
 * preview half played, then picks another pack through the view state's callback. The selection is
 * only dispatched. loaded is not mapped again, so the section assertions still describe the saved
 * Power pack.
 */
package com.jalvivo.obvibex.trainings.screens.sound.selector

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.collections.SoundSettingsAction
import app.collections.TrainingsState
import app.injection.recordActions
import app.injection.testAppComponent
import app.ui.compose8.PreviewStatus
import app.ui.compose8.SignalsSelectorViewState
import app.ui.compose8.mapToViewState
import calorie.DispatcherDependentFactory
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignalsSelectorStateTest {

    @Test
    fun theSavedPackIsSelectedWithItsPreviewAndPickingAnotherSelectsIt() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The dependencies as SignalsSelectorSubcomponentFactory builds them for the view model factory.
        val dependencies = DispatcherDependentFactory(component.actionDispatcherProvider, 1).get()
        val sounds = AudioSettingsState.Loaded(
            soundSettingsDiscovered = true, embeddedSoundsEnabled = true, signalsEnabled = true, signalsVolume = 1f,
            musicEnabled = false, promptsEnabled = true, signalsSoundPack = SignalsSoundPack.Power,
            previousSignalsSoundPack = null, signalPreviewPlaying = true, signalPreviewProgress = 0.5f,
            soundSettingsSource = SoundSettingsSource.None, musicAudioFocusStatus = AudioFocusStatus.Gain,
            thirdPartyMusicDetected = false,
        )

        // Only workoutSoundsState is set; the rest of GlobalState keeps its defaults.
        val loaded = dependencies.mapToViewState(GlobalState(trainingsState = TrainingsState(workoutSoundsState = sounds)))
            as SignalsSelectorViewState.Loaded
        // onPackSelected takes the chosen pack, and its action suspends, hence runBlocking.
        runBlocking { loaded.onPackSelected.action(SignalsSoundPack.Harmony) }

        // There is one section per SignalsSoundPack entry, in the enum's declaration order.
        assertEquals(SignalsSoundPack.entries.toList(), loaded.sections.map { it.soundPack })
        assertEquals(listOf(SignalsSoundPack.Power), loaded.sections.filter { it.isSelected }.map { it.soundPack })
        // signalPreviewPlaying true with signalPreviewProgress 0.5f becomes Playing(0.5f) on the
        // selected section.
        assertEquals(PreviewStatus.Playing(0.5f), loaded.sections.first { it.isSelected }.status)
        assertEquals(listOf(SoundSettingsAction.SelectSignals(SignalsSoundPack.Harmony)), sent.toList())
    }
}
