/*
 * Object whose invoke operator wraps a bottom-sheet type in an ActionShowTelneToOfferDialog.
 */
package soltebex

import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType

internal object TelneToUpdateBottomSheetStateFactory {

    operator fun invoke(
        type: TelneToUpdateBottomSheetType
    ) =
        ActionShowTelneToOfferDialog(type)

}
