package app.prilafen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorContent

/**
 * DalnoLorFragment's content in the fragment's call form (the first commit's DalnoLorFragmentContent.java
 * is its compiled form, which takes the fragment): collects the view model's state and draws
 * DalnoLorContent with it. The navigation controller is taken as the fragment passes it; screen
 * navigation goes through the state's actions.
 */
@Composable
fun DalnoLorFragmentContent(
    findNavController: NavController,
    viewModel: ViewStateStore,
) {
    val state by viewModel.stateFlow.collectAsState()
    DalnoLorContent(state)
}
