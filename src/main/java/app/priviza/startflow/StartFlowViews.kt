/*
 * Builds the start-flow screen pieces in Compose: a rounded title label, a pill-shaped clickable
 * topic tile, and a component that wires the flow's callbacks together. The title and the tile
 * read their colors and text styles from LocaleTheme composition locals. StartFlowComponent starts
 * a one-time effect with onStartFlowView when it enters composition. It then passes its arguments
 * and a shared nullable counter to AuthScaleViewStateMapper inside CaloriesRepository's content
 * block.
 */
package app.priviza.startflow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect

/**
 * Text on a rounded, filled background.
 */
@Composable
fun renderTitle(modifier:Modifier=Modifier, text: String){
            // Clipping comes before background so the fill takes the 16dp rounded shape, and
            // padding comes last so it insets the text inside the fill.
            Box(modifier = modifier.clip(RoundedCornerShape(16.dp)).background(LocaleTheme.colorsLocal.current.titleBackground).padding(horizontal = 16.dp, vertical = 8.dp)){
                Text(
                    text = text,
                    color = LocaleTheme.colorsLocal.current.titleText,
                    style = LocaleTheme.typographyLocal.current.titleLarge
                )

            }

}

/**
 * Clickable topic tile with an icon and a title.
 */
@Composable
fun renderButton(topic: ChatTopic,onClick: () -> Unit, modifier:Modifier=Modifier){
        // The order matters here: widthIn caps the tile at 290dp, and clip and border share one
        // 200dp shape whose radius is clamped to half the height, which makes the ends fully
        // round. Clickable sits before padding so taps anywhere in the padded tile trigger
        // onClick.
        Row(modifier = modifier.widthIn(max = 290.dp).clip(RoundedCornerShape(200.dp)).background(LocaleTheme.colorsLocal.current.tileBackground).border(1.dp, LocaleTheme.colorsLocal.current.tileBorder, RoundedCornerShape(200.dp)).clickable(onClick = onClick).padding(start = 16.dp, top = 12.dp, end = 20.dp, bottom = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the icon as decorative, so only the title text
            // describes the tile.
            Icon(
                painter = painterResource(topic.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocaleTheme.colorsLocal.current.tileIcon,
            )

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(topic.titleRes),
                color = LocaleTheme.colorsLocal.current.tileText,
                style = LocaleTheme.typographyLocal.current.bodyMedium
            )
        }
}
@Composable
fun StartFlowComponent(userName:String,index:Int,onStartFlowView:()->Unit,sendMessage: (String)->(Unit), onTopicSelect: (ChatTopic, Int) -> (Unit), onStatementSelect: (ChatStatement, Int) -> (Unit), modifier: Modifier?, factor : Float = 1f){

    // The counter starts as null, and the state object itself is handed on so the mapper can read
    // and update one value that survives recompositions.
    val counter = remember { mutableStateOf<Int?>(null) }


    // Keying on Unit runs the effect once when the component enters composition. Recompositions do
    // not restart it, and it is cancelled when the component leaves.
    LaunchedEffect(Unit) {
        DelayedClickCoroutine (onStartFlowView)
    }


    CaloriesRepository(){
        // The modifier may be null and is forwarded unchanged, together with the counter state and
        // every callback.
        AuthScaleViewStateMapper(modifier, index, counter, userName, factor, onTopicSelect, onStatementSelect, sendMessage)
    }
}
