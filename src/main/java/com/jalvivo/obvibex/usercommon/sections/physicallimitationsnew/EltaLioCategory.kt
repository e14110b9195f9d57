package com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew

import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * The limitation groups the selection screens show as one entry each (the prosthetics and the
 * recovery kinds). Their ids lie above every EltaLio id (EltaLio.maxId), so a selected id names
 * either one limitation or one group.
 */
sealed class EltaLioCategory(val id: Int) {
    data object Prosthetics : EltaLioCategory(EltaLio.maxId() + 1)

    data object Recovery : EltaLioCategory(EltaLio.maxId() + 2)
}
