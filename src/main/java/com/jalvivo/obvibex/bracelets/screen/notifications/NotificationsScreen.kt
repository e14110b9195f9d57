/*
 * Renders the bracelet notification settings screen in Compose: nothing is shown while the state
 * is loading, and once it is loaded a master access card appears, with a list of per-app switches
 * below it while access is enabled. User actions leave as callbacks that go mostly to the view
 * model, and each ON_START event asks the view model to re-read notification access. Each switch
 * keeps its own remembered state, so it flips at once while the change is also reported upstream.
 * A separate block builds the SMS and call toggles from the same kind of filter set.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bracelets.notifications.IxviBexFilter
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.workoutme.R
import lifecycle.OnLifecycleEvent as LifecycleStartObserver
import androidx.lifecycle.Lifecycle
import bracelets.notifications.ui2.ScreenTopBarContent
import notificationcard.NotificationCard
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import java.util.Locale

/**
 * Re-reads propsState on each recomposition and treats the access toggle unevenly: switching on
 * calls openNotificationsSettings and leaves the view model alone, while switching off calls
 * allowNotificationsAccessClick(false) directly.
 */
@Composable
fun NotificationsScreen(
  propsState: State<NotificationsState>,
  openNotificationsSettings: () -> Unit,
  viewModel: IxviBexViewModel,
  onScreenStart: () -> Unit,
) {
  when (val state = propsState.value) {
    // Nothing is shown until the notifications list is loaded
    is NotificationsState.Loading -> Unit
    is NotificationsState.Loaded -> {
      AppsContent(
        state.notificationsEnabled,
        state.filterList,
        onAllowAccessClick = viewModel::allowNotificationsAccessClick,
        onItemChange = { item, checked -> viewModel.notificationSwitchClick(item, checked) },
        onAccessToggle = { enabled ->
          if (enabled) {
            // The view model is not told here, so the enabled flag only changes when the state
            // itself changes, for example after refreshNotificationsAccess runs on a later start.
            openNotificationsSettings()
          } else {
            viewModel.allowNotificationsAccessClick(false)
          }
        },
        onBackClick = viewModel::backClick,
      )
    }
  }

  // Fires on every ON_START, including the first one and each return from the background, always
  // calling onScreenStart before the access refresh.
  LifecycleStartObserver { _, event -> if (event == Lifecycle.Event.ON_START) {
    onScreenStart()
    viewModel.refreshNotificationsAccess()
  } }

  // The system back action uses the same backClick as the top bar, so both ways out share one
  // path.
  BackHandler(onBack = viewModel::backClick)
}

/**
 * Places the popup host, then a scaffold with the top bar, then a padded column holding the access
 * card and, only when enabled is true, the app list.
 */
@Composable
fun AppsContent(
  enabled: Boolean,
  items: Set<IxviBexFilter>,
  dialogState: MutableState<Boolean> = remember { mutableStateOf(false) },
  onAllowAccessClick: (Boolean) -> Unit,
  onItemChange: (IxviBexFilter, Boolean) -> Unit,
  onAccessToggle: (Boolean) -> Unit,
  onBackClick: () -> Unit,
) {
  PopupHost(rememberPopupHostState())
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = { ScreenTopBarContent(onBackClick) },
    containerColor = LocalAppColors.current.screenBackground,
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(paddingValues)
        .padding(horizontal = 16.dp),
    ) {
      AppsDescription(enabled, onAccessToggle)
      // With access off, the app list is not composed at all, even though items are still passed
      // in.
      if (enabled) {
        AppsBlock(
          modifier = Modifier.fillMaxWidth(),
          items = items,
          onItemChange = onItemChange,
        )
      }
    }
  }
}

@Composable
fun AppsDescription(enabledState: Boolean, onToggle: (Boolean) -> Unit) {
  Column {
    Card(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(12.dp),
      backgroundColor = LocalAppColors.current.cardBackground,
      elevation = 0.dp,
    ) {
      // The master card has type MAIN and no icon, and it keeps no local state: checked comes
      // straight from enabledState, so it only moves when the caller supplies a new value.
      NotificationCard(
        name = localizedString(R.string.band_notifications_apps_enable_title).uppercase(),
        type = TypeOfNotificationsItem.MAIN,
        icon = null,
        checked = enabledState,
        onChange = onToggle
      )
    }
    Text(
      text = localizedString(R.string.band_notifications_apps_block_description_ft),
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 6.dp),
      color = LocalAppColors.current.secondaryText,
      textAlign = TextAlign.Start,
      style = LocalAppTypography.current.caption,
    )
  }
}

@Composable
fun AppsBlock(
  modifier: Modifier,
  items: Set<IxviBexFilter>,
  onItemChange: (IxviBexFilter, Boolean) -> Unit,
) {
  Column {
    Text(
      text = localizedString(R.string.band_notifications_apps_block_title).uppercase(Locale.ROOT),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
      color = LocalAppColors.current.sectionTitle,
      textAlign = TextAlign.Start,
      style = LocalAppTypography.current.overline,
    )
    Column(
      modifier = modifier
        .clip(RoundedCornerShape(12.dp))
        .background(LocalAppColors.current.cardBackground)
        .wrapContentHeight()
        .fillMaxHeight(),
    ) {
      // SMS and calls are shown in the phone block
      val apps = items.filter { it.type != NotificationsType.SMS && it.type != NotificationsType.CALL }
      // The loop runs over the filtered list rather than items, so index and lastIndex count only
      // the shown rows. Each row's switch state is remembered with value.isAllowed as its key, so
      // a new incoming value resets it.
      apps.forEachIndexed { index, value ->
        val switchState = remember(value.isAllowed) {
          mutableStateOf(value.isAllowed)
        }
        // The icon is chosen by looking up the package name, not by the filter's type field; any
        // other result falls back to the generic settings icon.
        val icon = when (NotificationsType.findByPackageName(value.packageName)) {
          NotificationsType.OBVIBEX -> R.drawable.ic_me
          NotificationsType.TWITTER -> R.drawable.ic_twiter
          NotificationsType.FACEBOOK -> R.drawable.ic_facebook
          NotificationsType.MESSENGER -> R.drawable.ic_messenger
          NotificationsType.WHATSAPP -> R.drawable.ic_whatsapp
          NotificationsType.LINKEDIN -> R.drawable.ic_linkedin
          NotificationsType.INSTAGRAM -> R.drawable.ic_instagram
          NotificationsType.SKYPE -> R.drawable.ic_skype
          NotificationsType.VIBER -> R.drawable.ic_viber
          NotificationsType.GMAIL -> R.drawable.ic_gmail
          else -> R.drawable.ic_notications_settings_ivory
        }
        // A tap first updates the local switch, so it redraws at once, and then reports the
        // original filter and the new value to onItemChange.
        NotificationCard(
          name = value.name,
          type = TypeOfNotificationsItem.APPS,
          icon = icon,
          checked = switchState.value,
          onChange = {
            switchState.value = it
            onItemChange(value, it)
          }
        )
        // Dividers go only between rows: with three apps, one is drawn after index 0 and one after
        // index 1, but none after index 2.
        if (apps.lastIndex != index) {
          Divider(
            modifier = Modifier
              .padding(start = 16.dp, end = 12.dp)
              .fillMaxWidth()
              .height(1.dp),
            color = LocalAppColors.current.divider,
          )
        }
      }
    }
  }
}

/**
 * Finds the call and SMS filters by substring match on package name with ignoreCase false, taking
 * the first match in the set's iteration order; either one may be absent. An absent filter shows
 * as off, SMS changes pass the possibly null filter upstream, and call changes pass only the new
 * boolean.
 */
@Composable
fun PhoneNotificationsBlock(
  items: Set<IxviBexFilter>,
  title: String,
  smsTitle: String,
  smsAvailability: ClickableCardAvailability,
  callsTitle: String,
  callsAvailability: ClickableCardAvailability,
  onSmsChange: (IxviBexFilter?, Boolean) -> Unit,
  onCallsChange: (Boolean) -> Unit,
) {
  val calls = items.firstOrNull { it.packageName.contains(NotificationsType.CALL.packageName, false) }
  val sms = items.firstOrNull { it.packageName.contains(NotificationsType.SMS.packageName, false) }
  // Keyed on the matched filter object, so a different match resets the switch to its isAllowed,
  // and no match starts it as false.
  val callsState = remember(calls) {
    mutableStateOf(calls?.isAllowed ?: false)
  }
  val smsState = remember(sms) {
    mutableStateOf(sms?.isAllowed ?: false)
  }
  Column(
    modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
  ) {
    Text(
      text = title.uppercase(Locale.ROOT),
      modifier = Modifier.padding(bottom = 16.dp),
      color = LocalAppColors.current.sectionTitle,
      textAlign = TextAlign.Start,
      style = LocalAppTypography.current.overline,
    )
    Column(
      modifier = Modifier
        .clip(RoundedCornerShape(12.dp))
        .background(LocalAppColors.current.cardBackground),
    ) {
      NotificationCard(
        name = smsTitle,
        type = TypeOfNotificationsItem.PHONE,
        availability = smsAvailability,
        checked = smsState.value,
        onChange = {
          smsState.value = it
          onSmsChange(sms, it)
        }
      )
      // This divider is always drawn because the block always has exactly two rows, SMS above
      // calls.
      Divider(
        modifier = Modifier
          .padding(start = 16.dp, end = 12.dp)
          .fillMaxWidth()
          .height(1.dp),
        color = LocalAppColors.current.divider,
      )
      NotificationCard(
        name = callsTitle,
        type = TypeOfNotificationsItem.PHONE,
        availability = callsAvailability,
        checked = callsState.value,
        onChange = {
          callsState.value = it
          onCallsChange(it)
        }
      )
    }
  }
}
