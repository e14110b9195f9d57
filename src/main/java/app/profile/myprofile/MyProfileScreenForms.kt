package app.profile.myprofile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.health.util.Typography
import app.ui.components2.DividerPreview
import com.jalvivo.workoutme.R
import components.TableRowLabeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The profile screen's pieces under the names MyProfileScreen calls: the general rows with the track-cycle switch
 * (ProfileRowsContent), the health data rows (SecondaryUserInfoRowsContent), the photo source sheet's options and the
 * log-out confirmation (the two sheets' contents), and the personal details and legal rows (written in the general
 * rows' form over their section items). The typography names the screen reads are the theme's styles of the same role.
 */
@Composable
internal fun ColumnScope.GeneralGroupRows(viewState: ProfileState.Loaded, scope: CoroutineScope) = ProfileRowsContent(viewState, scope)

@Composable
internal fun HealthDataGroupRows(viewState: ProfileState.Loaded, scope: CoroutineScope) =
    SecondaryUserInfoRowsContent(scope, viewState)

@Composable
internal fun PersonalDetailsRows(viewState: ProfileState.Loaded, scope: CoroutineScope) =
    SectionRows(viewState, viewState.personalDetailsSectionItems, scope)

@Composable
internal fun LegalRows(viewState: ProfileState.Loaded, scope: CoroutineScope) =
    SectionRows(viewState, viewState.legalSectionItems, scope)

@Composable
internal fun PhotoSourceOptions(onTakePhoto: () -> Unit, onChooseFromGallery: () -> Unit) =
    AvatarPhotoBottomSheetContent(onTakePhoto, onChooseFromGallery)

@Composable
internal fun LogoutConfirmation(onCancel: () -> Unit, onLogout: () -> Unit, isEnabled: Boolean) =
    LogoutBottomSheetContent(onCancel, onLogout, isEnabled)

/** One row per item, in list order, with dividers between rows; a tap opens the item's section. */
@Composable
private fun SectionRows(viewState: ProfileState.Loaded, items: List<ProfileState.ProfileSectionItem>, scope: CoroutineScope) {
    items.forEachIndexed { index, item ->
        TableRowLabeled(
            title = item.title,
            modifier = Modifier.testTag(item.profileSection.toString()),
            caption = item.value,
            endIcon = painterResource(id = R.drawable.ic_chevron),
            inlineIcon = item.inlineIconResId?.let { painterResource(id = it) },
            onClick = { scope.launch { viewState.onItemClick(item) } },
        )
        if (index != items.lastIndex) {
            DividerPreview()
        }
    }
}

internal val Typography.headline get() = headlineMedium
internal val Typography.title get() = titleMedium
internal val Typography.body get() = bodyMedium
