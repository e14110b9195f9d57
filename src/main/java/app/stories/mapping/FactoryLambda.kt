package app.stories.mapping

import app.debugpanel.pridaTro.PridaTroDaoImpl
import com.jalvivo.obvibex.bracelets.screen.displayTimeout.BandDisplayTimeoutFragment
import com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase_Impl
import common.viewmodel.SimpleViewModelProviderFactory

// Kind 0 builds the view model factory of the display timeout screen, any other kind builds the web tags DAO.
public class FactoryLambda(public val kind: Int, public val target: Any) : () -> Any {
  /**
   * Any kind other than 0, including negatives, builds the DAO.
   */
  public override fun invoke(): Any = when (kind) {
    // Unchecked cast: a target not matching its kind throws ClassCastException only when invoked.
    0 -> SimpleViewModelProviderFactory((target as BandDisplayTimeoutFragment).viewModelProvider)
    else -> PridaTroDaoImpl(target as DebugPanelDatabase_Impl)
  }
}
