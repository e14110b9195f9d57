/*
 * Lets the user edit their height, in centimetres or in feet and inches. The fields are seeded
 * from the stored height in centimetres. Each keystroke is reduced to digits and turned back into
 * centimetres. Save is enabled only when that value exists and is above zero. The toolbar back
 * button and the system back both call backClicked.
 */
package profile.height

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar as TopAppBar
import buttons.PrimaryButton as ActionButton
import app.theme.ThemeAccessors
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import actions.invoke
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The profile's height screen: the height in centimetres, or in feet and inches for imperial
 * users (converted at 2.54 cm an inch); Save sends it in centimetres.
 */
@Composable
fun ProfileHeightScreen(viewState: ProfileHeightViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // Imperial values are rounded to whole inches, for example 180.0 cm / 2.54 = 70.87, which
    // becomes 71 inches.
    val totalInches = (viewState.heightCm / CM_PER_INCH).roundToInt()
    // Both fields reset whenever the stored height or the unit changes; otherwise they keep what
    // the user typed. For 71 inches this seeds "5" here, and for 180.0 cm in metric it seeds
    // "180".
    var first by remember(viewState.heightCm, viewState.isImperial) {
        mutableStateOf(
            if (viewState.isImperial) (totalInches / 12).toString()
            else viewState.heightCm.roundToInt().toString()
        )
    }
    // Holds the remaining inches, "11" for 71, and is only shown to imperial users.
    var second by remember(viewState.heightCm, viewState.isImperial) {
        mutableStateOf((totalInches % 12).toString())
    }
    // Null when either imperial field is empty. "5" and "11" give (5 × 12 + 11) × 2.54 = 180.34
    // cm, so a round trip can differ slightly from the stored value.
    val heightCm: Double? = if (viewState.isImperial) {
        val feet = first.toIntOrNull()
        val inches = second.toIntOrNull()
        if (feet == null || inches == null) null else (feet * 12 + inches) * CM_PER_INCH
    } else {
        // Only digits reach the field, so the metric value is a whole number of centimetres.
        first.toDoubleOrNull()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessors.colors.backgroundPrimary)
            .systemBarsPadding()
    ) {
        TopAppBar(
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                { scope.launch { viewState.backClicked() } },
                true,
            )
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = viewState.title,
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.title,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Row(horizontalArrangement = Arrangement.Center) {
                // The first field is feet for imperial users and centimetres otherwise.
                HeightField(first, if (viewState.isImperial) stringResource(R.string.profile_height_ft)
                else stringResource(R.string.profile_height_cm)) { first = it }
                if (viewState.isImperial) {
                    Spacer(modifier = Modifier.width(16.dp))
                    HeightField(second, stringResource(R.string.profile_height_in)) { second = it }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Disabled while the height is missing or zero, such as empty fields, "0", or 0 ft 0
            // in; inches are not capped at 11, so 5 ft 20 in saves 80 inches.
            ActionButton(
                text = viewState.saveText,
                enabled = heightCm != null && heightCm > 0,
                onClick = { heightCm?.let { scope.launch { viewState.saveClicked(it) } } },
            )
        }
    }
    // System back does the same as the toolbar's back button.
    BackHandler { scope.launch { viewState.backClicked() } }
}

@Composable
private fun HeightField(value: String, unit: String, onValueChange: (String) -> Unit) {
    // Keeps only digits and at most the first three: "1a82" becomes "182" and "1850" becomes
    // "185".
    OutlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() }.take(3)) },
        modifier = Modifier.width(120.dp),
        singleLine = true,
        suffix = { Text(unit) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * Used both to seed the imperial fields and to convert them back.
 */
private const val CM_PER_INCH = 2.54
