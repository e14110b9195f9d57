package guidance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Fixed 20 dp gap used as a list item
internal val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .size(20.dp),
    )
}
