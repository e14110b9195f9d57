package app.simulator.data

import callbacks2.PhaseCallbacks
import dagger.internal.Provider

/** The provider DualFactory.create takes for its case 0: it supplies the phase callbacks (written from that call alone). */
interface SourceProvider : Provider<PhaseCallbacks>
