package navigation

import app.consent.nav.ModuleConfig
import dagger.internal.Factory

/**
 * A factory of the consent screens' [ModuleConfig] (the second kind of data.session.SwitchingFactory
 * builds a ConsentRouter from it). Form only: nothing creates one yet.
 */
fun interface ModuleConfigFactory : Factory<ModuleConfig>
