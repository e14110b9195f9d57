/*
 * Wraps a SolteBexStorage instance as a public property while extending g_2.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage

class CbtRepositoryHolder(val cbtRepository: SolteBexStorage) :
    com.google.crypto.tink.shaded.protobuf.g_2()
