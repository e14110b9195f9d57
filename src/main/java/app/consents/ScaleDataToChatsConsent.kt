package app.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.isGranted

/** Whether the user agreed to share scale data with the chats. */
fun ConsentsState.isScaleDataToChatsGranted(): Boolean = isGranted(ConsentType.SCALE_DATA_TO_CHATS)
