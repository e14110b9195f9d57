package app.welrerio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import app.challenge.ui2.RewardBlock
import app.challenges.ui.ChallengeStartConfirmationBottomSheet
import app.commonui.elements.HyperlinkText
import app.dimens.Dimens
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import billing.events.BillingEvent
import challenge.preview.ChallengeStartConfirmationProps
import com.jalvivo.workoutme.R
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/**
 * The WelreRio (my challenge) screen, as ChallengeOrOptionsContent calls it. It follows the first commit's compiled
 * content of this screen (WelreRioContent, which reads another form of the view state than the built
 * ChallengeViewState): loading, the full-screen loader; error, the error with reload, reported as viewed; not started
 * or finished, reported as viewed, the challenge card (ChallengeProgressCard with the start button), the reward block
 * (RewardBlock from the start date), the official rules link and the start confirmation sheet, which the billing flow
 * asks for (the next UI effect); started, hands over to the started challenge.
 */
@Composable
internal fun WelreRioScreen(viewState: ChallengeViewState, nextEffect: UiEffectIdentity<out BillingEvent>) {
    val scope = rememberCoroutineScope()
    // The content padding plus Dimens.defaultSize at the bottom, as the compiled content pads its column and error.
    val paddingValues = PaddingValues(bottom = Dimens.defaultSize.dp)
    when (viewState) {
        is ChallengeViewState.Loading -> FullscreenLoader(true, background = LocaleTheme.colorsLocal.current.background)
        is ChallengeViewState.Error -> {
            LaunchedEffect(Unit) { viewState.onViewed.action() }
            ErrorState(
                errorType = viewState.errorType,
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                onRetry = { scope.launch { viewState.onReloadClick.action() } },
            )
        }
        is ChallengeViewState.ChallengeNotStarted -> ChallengeStart(
            viewState.title, viewState.startDateTime, viewState.linkClicked, viewState.startClicked,
            viewState.screenViewed, viewState.startChallengeProps, nextEffect, paddingValues,
        )
        is ChallengeViewState.LorraVio -> ChallengeStart(
            viewState.title, viewState.startDateTime, viewState.linkClicked, viewState.startClicked,
            viewState.screenViewed, viewState.startChallengeProps, nextEffect, paddingValues,
        )
        is ChallengeViewState.ChallengeStarted -> LaunchedEffect(Unit) { viewState.onChallengeStarted.action() }
    }
}

@Composable
private fun ChallengeStart(
    title: String,
    startDate: OffsetDateTime,
    linkClicked: ActionFlow<suspend () -> Unit>,
    startClicked: ActionFlow<suspend () -> Unit>,
    screenViewed: ActionFlow<suspend () -> Unit>,
    startChallengeProps: ChallengeStartConfirmationProps,
    nextEffect: UiEffectIdentity<out BillingEvent>,
    paddingValues: PaddingValues,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { screenViewed.action() }
    val isSheetShown: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Each UI effect ends the loading; the billing flow's start confirmation opens the sheet.
    LaunchedEffect(nextEffect) {
        isLoading.value = false
        if (nextEffect.effect == BillingEvent.ShowChallengeStartConfirmationDialog) isSheetShown.value = true
    }
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(paddingValues)) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
                .background(LocaleTheme.colorsLocal.current.background)
                .padding(top = 16.dp),
        ) {
            ChallengeProgressCard(
                title,
                "https://cdn.example/weightloss/image/236c24d99ae57c0c7a30644397e06013/source.png",
                startDate,
                null,
                { scope.launch { startClicked.action() } },
                isLoading.value,
                false,
                Modifier.padding(horizontal = 20.dp).fillMaxWidth().weight(1f, false),
            )
            Spacer(Modifier.height(24.dp))
        }
        Spacer(Modifier.height(16.dp))
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            RewardBlock(startDate)
            Spacer(Modifier.height(16.dp))
            val bodyStyle = LocaleTheme.typographyLocal.current.body
            HyperlinkText(
                text = stringResource(R.string.my_challenge_rules),
                links = mapOf(stringResource(R.string.my_challenge_official_rules_title) to "rules"),
                modifier = Modifier.testTag("challengeRulesBlockTestTag"),
                style = bodyStyle.copy(color = LocaleTheme.colorsLocal.current.textPrimary),
                linkStyle = bodyStyle.copy(color = LocaleTheme.colorsLocal.current.textLink, textDecoration = TextDecoration.Underline).toSpanStyle(),
                onLinkClick = { scope.launch { linkClicked.action() } },
            )
            Spacer(Modifier.height(24.dp))
        }
    }
    ChallengeStartConfirmationBottomSheet(
        isSheetShown.value,
        startChallengeProps,
        { isSheetShown.value = false },
        {
            isSheetShown.value = false
            isLoading.value = true
        },
    )
}
