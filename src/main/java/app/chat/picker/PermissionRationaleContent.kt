/*
 * Shows a centered permission rationale made of a title, a message and a button, with the strings
 * picked from the permission carried by permissionState. Storage and media-read permissions get
 * the storage texts, and any other permission falls back to the camera texts. Colors and text
 * styles come from ComposeLocals.
 */
package app.chat.picker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.scope.ComposeLocals
import com.jalvivo.workoutme.R
import bracelet.permissions.BluetoothDialogFunction
import app.compose3.e_2

@Composable
fun permissionRationale(permissionState: e_2, modifier: Modifier?) {
    // The pair holds the title first and the message second. For example, READ_MEDIA_VIDEO selects
    // the storage pair, while a permission string not listed here selects the camera pair.
    val permissionData = when (permissionState.permission) {
        READ_EXTERNAL_STORAGE,
        READ_MEDIA_IMAGES,
        READ_MEDIA_AUDIO,
        READ_MEDIA_VIDEO -> Pair(
            R.string.stream_ui_message_composer_permission_storage_title,
            R.string.stream_ui_message_composer_permission_storage_message,
        )
        else -> Pair(
            R.string.stream_ui_message_composer_permission_camera_title,
            R.string.stream_ui_message_composer_permission_camera_message,
        )
    }
    // The context is read during composition so the button's click handler can be built from it.
    val context = LocalContext.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(id = permissionData.first),
            modifier = Modifier.padding(16.dp),
            color = ComposeLocals.colors.current.primaryText,
            style = ComposeLocals.typography.current.title)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = permissionData.second),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ComposeLocals.colors.current.secondaryText,
            textAlign = TextAlign.Center,
            style = ComposeLocals.typography.current.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // remember keyed on context keeps one BluetoothDialogFunction instance across
        // recompositions and builds a new one only when the context changes, so Button does not
        // get a fresh handler on every pass.
        val onClick = remember(context) { BluetoothDialogFunction(1, context) }
        // Only contentColor is overridden; the container color keeps its Material3 default.
        Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(contentColor = ComposeLocals.colors.current.accent)
        ) {
            Text(text = stringResource(id = R.string.permission_is_needed_button_text))
        }
    }
}
