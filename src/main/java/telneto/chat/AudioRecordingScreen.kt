/*
 * Renders the audio recording chat screen from an AudioRecordingUiState. Initial shows a centered
 * progress indicator, GiftPurchaseViewState wraps ChatContent in a fully customised Stream
 * ChatTheme, and ShowToast shows a Scaffold with ChatTopBar and ChatUnavailableContent; any other
 * variant draws nothing. The nullable ChatScreenController receives screen-shown, back-press and
 * lifecycle events, each with the current state, and every call is skipped when it is null. A
 * popup host and the software keyboard controller are set up before the branch and handed to the
 * children that need them. Bottom padding is added only when the caller asks for it and the system
 * has no bottom inset.
 */
package telneto.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

import attachments.AudioAttachmentConfig
import attachments.AudioAttachmentFactory

import chatcomponents.CustomChatComponentFactory
import chatcontrol.ChatScreenController
import chatstyle.pauseButtonStyle
import chatstyle.playButtonStyle
import chatstyle.waveformSliderStyle

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R

import dimens.Spacing

import insets.hasBottomInset

import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.ComponentOffset
import io.getstream.chat.android.compose.ui.theme.ComponentPadding
import io.getstream.chat.android.compose.ui.theme.ComponentSize
import io.getstream.chat.android.compose.ui.theme.IconContainerStyle
import io.getstream.chat.android.compose.ui.theme.IconStyle
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.compose.ui.theme.WaveformSliderLayoutStyle
import attachment.theme.AudioRecordingAttachmentTheme
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingControlsTheme
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingFloatingIconStyle
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingFloatingIconsTheme
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingPlaybackTheme
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingSlideToCancelTheme

import lifecycleobserver.ObserveLifecycle

@Composable
public fun AudioRecordingContent(
    state: AudioRecordingUiState,
    controller: ChatScreenController?,
    addBottomPadding: Boolean,
) {
    // sourceId is only the variant's class name, so the effect below keys on which variant is
    // shown, not on its data; activeStatus is the one field that also keys it, and it is null for
    // every variant except GiftPurchaseViewState.
    val sourceId = state::class.simpleName
    val giftPurchaseContextId = (state as? AudioRecordingUiState.GiftPurchaseViewState)?.activeStatus

    // The effect restarts only when a key changes: moving from Initial to GiftPurchaseViewState
    // calls onScreenShown once with the new state, a later change in activeStatus calls it again,
    // and changes to other fields of the same variant do not.
    LaunchedEffect(sourceId, giftPurchaseContextId) {
        controller?.onScreenShown(state)
    }

    // Because the handler is always enabled, system back never falls through to default handling;
    // it is passed to the controller with the current state, and with a null controller the press
    // is consumed and nothing happens.
    BackHandler(enabled = true) {
        controller?.onBackPressed(state)
    }

    // Holds the software keyboard controller, which may be null, and is passed on to ChatContent
    // and ChatTopBar.
    val clickCallback = LocalSoftwareKeyboardController.current

    // The popup host state is remembered across recompositions, and PopupHost is composed before
    // the when, so it is present in every state; only the ShowToast branch passes this state on,
    // to ChatUnavailableContent.
    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)

    // The extra bottom padding is only needed when the system does not already inset the bottom edge.
    val bottomInsetPresent = hasBottomInset()
    // For example, if addBottomPadding is true and there is no inset, the padding is
    // Spacing.defaultSize; if either condition fails, it is 0.dp. The Initial and ShowToast
    // branches apply it as a modifier, and ChatContent receives it as an argument.
    val bottomPadding = if (addBottomPadding && !bottomInsetPresent) {
        Spacing.defaultSize
    } else {
        0.dp
    }

    // Branches only on the variant type; the lifecycle observer after this block runs whatever the
    // branch composes, including when nothing is composed.
    when (state) {
        is AudioRecordingUiState.Initial -> Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(bottom = bottomPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The Box applies status bar padding before the bottom padding and then fills the
            // screen, so the indicator is centered in the space left between them.
            CircularProgressIndicator(color = LocalAppColors.current.progressIndicator)
        }

        is AudioRecordingUiState.GiftPurchaseViewState -> {
            // These three values are the keys of the remembered text formatter below, so they are
            // read once here and not inside the remember block.
            val bodyRegular = AppTheme.typography.bodyRegular
            val bodyMedium = AppTheme.typography.bodyMedium
            val linkColor = AppTheme.colors.link
            // The attachment factory list is rebuilt on every recomposition, while the component
            // factory on the next line is remembered for as long as this branch stays in the
            // composition.
            val attachmentFactories = listOf(AudioAttachmentFactory(AudioAttachmentConfig()))
            val componentFactory = remember { CustomChatComponentFactory() }
            // Starts from Stream's default shapes and replaces only the input field with 24.dp
            // rounded corners.
            val shapes = StreamShapes.defaultShapes().copy(inputField = RoundedCornerShape(24.dp))

            // The default composer theme is the base; the input field and audio recording values
            // built below are copied onto it, and every other field keeps its default.
            val defaultComposerTheme = MessageComposerTheme.defaultTheme()
            val defaultAudioRecording = defaultComposerTheme.audioRecording

            // Arguments are positional: a 52 by 56 dp container, default padding, and a black 24
            // dp microphone icon.
            val recordButton = IconContainerStyle(
                ComponentSize(52.dp, 56.dp),
                ComponentPadding(),
                IconStyle(painterResource(R.drawable.ic_microphone), Color.Black, ComponentSize(24.dp, 24.dp)),
            )
            // Uses the app subtitle style recoloured to secondary text, a 24 dp chevron in the
            // same colour, and two 96.dp values passed by position.
            val slideToCancel = AudioRecordingSlideToCancelTheme(
                LocalAppTypography.current.subtitle.copy(color = LocalAppColors.current.secondaryText),
                IconStyle(
                    painterResource(R.drawable.ic_chevron_right),
                    LocalAppColors.current.secondaryText,
                    ComponentSize(24.dp, 24.dp),
                ),
                96.dp,
                96.dp,
            )
            // Holds three icon styles in order: a 96 dp circular accent container with a 32 dp
            // microphone, a 45 by 75 dp white lock in a 20 dp rounded shape, and a 1 dp container
            // whose icon has zero size and unspecified colours, so it takes almost no room. Then
            // comes a 96.dp value and a 4 by 16 dp offset.
            val floatingIcons = AudioRecordingFloatingIconsTheme(
                AudioRecordingFloatingIconStyle(
                    IconContainerStyle(
                        ComponentSize(96.dp, 96.dp),
                        ComponentPadding.Zero,
                        IconStyle(
                            painterResource(R.drawable.ic_microphone),
                            LocalAppColors.current.iconOnAccent,
                            ComponentSize(32.dp, 32.dp),
                        ),
                    ),
                    LocalAppColors.current.accent,
                    CircleShape,
                ),
                AudioRecordingFloatingIconStyle(
                    IconContainerStyle(
                        ComponentSize(45.dp, 75.dp),
                        ComponentPadding(end = 6.dp, bottom = 18.dp),
                        IconStyle(painterResource(R.drawable.img_lock), Color.White, ComponentSize(45.dp, 75.dp)),
                    ),
                    Color.White,
                    RoundedCornerShape(20.dp),
                ),
                AudioRecordingFloatingIconStyle(
                    IconContainerStyle(
                        ComponentSize(1.dp, 1.dp),
                        ComponentPadding.Zero,
                        IconStyle(
                            painterResource(R.drawable.stream_compose_ic_mic_locked),
                            Color.Unspecified,
                            ComponentSize.Zero,
                        ),
                    ),
                    Color.Unspecified,
                    CircleShape,
                ),
                96.dp,
                ComponentOffset(4.dp, 16.dp),
            )
            // After a 48.dp value come three 48 dp containers: an 8 dp record dot in the recording
            // indicator colour, and 36 dp white play/pause and pause icons. Then follow the
            // caption style in secondary text colour, the shared waveform slider style and the
            // padding.
            val playback = AudioRecordingPlaybackTheme(
                48.dp,
                IconContainerStyle(
                    ComponentSize(48.dp, 48.dp),
                    ComponentPadding(start = 18.dp, end = 22.dp),
                    IconStyle(
                        painterResource(R.drawable.ic_record_dot),
                        LocalAppColors.current.recordingIndicator,
                        ComponentSize(8.dp, 8.dp),
                    ),
                ),
                IconContainerStyle(
                    ComponentSize(48.dp, 48.dp),
                    ComponentPadding(start = 8.dp, end = 4.dp),
                    IconStyle(painterResource(R.drawable.ic_button_play_pause), Color.White, ComponentSize(36.dp, 36.dp)),
                ),
                IconContainerStyle(
                    ComponentSize(48.dp, 48.dp),
                    ComponentPadding(start = 8.dp, end = 4.dp),
                    IconStyle(painterResource(R.drawable.ic_pause_circle), Color.White, ComponentSize(36.dp, 36.dp)),
                ),
                LocalAppTypography.current.caption.copy(color = LocalAppColors.current.secondaryText),
                waveformSliderStyle(),
                ComponentPadding(16.dp, 8.dp, 8.dp, 8.dp),
            )
            // Delete, stop and send controls, in that order, each with a white 36 dp icon inside
            // 44, 40 and 44 dp containers.
            val controls = AudioRecordingControlsTheme(
                48.dp,
                IconContainerStyle(
                    ComponentSize(44.dp, 44.dp),
                    ComponentPadding(start = 8.dp),
                    IconStyle(painterResource(R.drawable.ic_stream_chat_delete), Color.White, ComponentSize(36.dp, 36.dp)),
                ),
                IconContainerStyle(
                    ComponentSize(40.dp, 40.dp),
                    ComponentPadding(4.dp, 4.dp, 4.dp, 4.dp),
                    IconStyle(painterResource(R.drawable.ic_stop_circle), Color.White, ComponentSize(36.dp, 36.dp)),
                ),
                IconContainerStyle(
                    ComponentSize(44.dp, 44.dp),
                    ComponentPadding(end = 8.dp),
                    IconStyle(painterResource(R.drawable.ic_button_send), Color.White, ComponentSize(36.dp, 36.dp)),
                ),
            )
            // Only these fields are overridden. enabled follows the state, so the same theme can
            // switch recording on or off, and sendOnComplete is fixed to true.
            val audioRecordingTheme = defaultAudioRecording.copy(
                enabled = state.isAudioRecordingEnabled,
                sendOnComplete = true,
                recordButton = recordButton,
                floatingIcons = floatingIcons,
                slideToCancel = slideToCancel,
                playback = playback,
                controls = controls,
            )
            // Only the input field background changes, to the app surface colour.
            val inputField = defaultComposerTheme.inputField.copy(backgroundColor = AppTheme.colors.surface)
            val composerTheme = defaultComposerTheme.copy(
                inputField = inputField,
                audioRecording = audioRecordingTheme,
            )

            // Rebuilds the formatter only when one of the two text styles or the link colour
            // changes, not on each recomposition.
            val messageTextFormatter = remember(bodyMedium, bodyRegular, linkColor) {
                ChatMessageTextFormatter(bodyMedium, bodyRegular, linkColor)
            }

            // Messages from others use the surface background with a 1 dp border, and their audio
            // attachment styling is identical to the own-message theme below.
            val otherMessageTheme = MessageTheme.defaultOtherTheme().copy(
                backgroundColor = AppTheme.colors.surface,
                backgroundBorder = BorderStroke(1.dp, AppTheme.colors.border),
                audioRecording = AudioRecordingAttachmentTheme.defaultTheme().copy(
                    playButtonStyle = playButtonStyle(),
                    pauseButtonStyle = pauseButtonStyle(),
                    waveformSliderStyle = WaveformSliderLayoutStyle(32.dp, waveformSliderStyle()),
                    contentTypeIconStyle = IconStyle(
                        painterResource(R.drawable.ic_chat),
                        Color.Unspecified,
                        ComponentSize.Zero,
                    ),
                ),
            )
            // Own messages differ from others only in the surfaceVariant background.
            val ownMessageTheme = MessageTheme.defaultOwnTheme().copy(
                backgroundColor = AppTheme.colors.surfaceVariant,
                backgroundBorder = BorderStroke(1.dp, AppTheme.colors.border),
                audioRecording = AudioRecordingAttachmentTheme.defaultTheme().copy(
                    playButtonStyle = playButtonStyle(),
                    pauseButtonStyle = pauseButtonStyle(),
                    waveformSliderStyle = WaveformSliderLayoutStyle(32.dp, waveformSliderStyle()),
                    contentTypeIconStyle = IconStyle(
                        painterResource(R.drawable.ic_chat),
                        Color.Unspecified,
                        ComponentSize.Zero,
                    ),
                ),
            )

            // Six Stream colour roles are mapped from the app theme, and every other role keeps
            // Stream's defaults.
            val defaultColors = StreamColors.defaultColors()
            val secondaryText = AppTheme.colors.secondaryText
            val background = AppTheme.colors.background
            val surface = AppTheme.colors.surface
            val overlay = AppTheme.colors.overlay
            val primaryTextInverse = AppTheme.colors.primaryTextInverse
            val colors = defaultColors.copy(
                textHighEmphasis = AppTheme.colors.primaryText,
                textHighEmphasisInverse = primaryTextInverse,
                textLowEmphasis = secondaryText,
                appBackground = background,
                barsBackground = surface,
                overlayDark = overlay,
            )

            // Forces light mode whatever the system setting is and enables auto-translation. Every
            // theme, factory and formatter built above applies only to the content composed inside
            // this block.
            ChatTheme(
                isInDarkMode = false,
                autoTranslationEnabled = true,
                colors = colors,
                shapes = shapes,
                componentFactory = componentFactory,
                attachmentFactories = attachmentFactories,
                ownMessageTheme = ownMessageTheme,
                otherMessageTheme = otherMessageTheme,
                messageComposerTheme = composerTheme,
                messageTextFormatter = messageTextFormatter,
            ) {
                // Receives the bottom padding computed above, the state, the nullable controller
                // and the keyboard controller.
                ChatContent(bottomPadding, state, controller, clickCallback)
            }
        }

        is AudioRecordingUiState.ShowToast -> Scaffold(
            modifier = Modifier.padding(bottom = bottomPadding),
            topBar = {
                ChatTopBar(controller, clickCallback, state)
            },
        ) { _ ->
            ChatUnavailableContent(popupHostState, state, controller)
        }

        else -> Unit
    }

    // Passes create, resume, stop and destroy to the controller with the current state; start,
    // pause and any other event are ignored.
    ObserveLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> controller?.onScreenCreated(state)
            Lifecycle.Event.ON_RESUME -> controller?.onScreenResumed(state)
            Lifecycle.Event.ON_STOP -> controller?.onScreenStopped(state)
            Lifecycle.Event.ON_DESTROY -> controller?.onScreenDestroyed(state)
            else -> Unit
        }
    }
}
