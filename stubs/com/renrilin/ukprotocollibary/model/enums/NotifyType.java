// Stand-in for the band vendor SDK's notification kinds (com.renrilin.ukprotocollibary.model.enums.NotifyType),
// which no registry serves: the kinds of phone notification the band shows. Only the values the included code names.
package com.renrilin.ukprotocollibary.model.enums;

public enum NotifyType {
    CALL, SMS, TWITTER, FACEBOOK, MESSENGER, WHATSAPP, LINKEDIN, INSTAGRAM, SKYPE, VIBER, GMAIL, OTHER
}
