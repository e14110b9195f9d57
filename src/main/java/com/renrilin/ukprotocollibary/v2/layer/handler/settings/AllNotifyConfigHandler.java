/*
 * Decodes a notification-settings reply into a JWAllNotifyConfigInfo, one boolean per app, by
 * testing single bits of the first four payload bytes. The result goes to the callback registered
 * under key 103 in the TransportManager's shared callback map. That entry is then removed, so each
 * registration gets exactly one reply.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerNotifyPacket;
import com.renrilin.ukprotocollibary.v2.entity.JWAllNotifyConfigInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * 消息提醒配置
 */
public class AllNotifyConfigHandler extends AbstractDataHandler {


	@Override
	public void action(byte[] value) {
		ApplicationLayerNotifyPacket applicationLayerNotifyPacket = new ApplicationLayerNotifyPacket();
		applicationLayerNotifyPacket.parseData2(value);

		//这里只用前面4byte
		JWAllNotifyConfigInfo allNotifyConfigInfo = new JWAllNotifyConfigInfo();
		// Payloads shorter than four bytes leave every flag at the object's default, but the
		// object is still delivered below.
		if (value.length >= 4) {
			// Byte 3 holds eight apps with bit 0 lowest; for example, value[3] = 0x05 sets call
			// (bit 0) and wechat (bit 2).
			allNotifyConfigInfo.call = (1 == ((value[3] & 0x01)));
			allNotifyConfigInfo.qq = (1 == ((value[3] >> 1) & 0x01));
			allNotifyConfigInfo.wechat = (1 == ((value[3] >> 2) & 0x01));
			allNotifyConfigInfo.sms = (1 == ((value[3] >> 3) & 0x01));
			allNotifyConfigInfo.line = (1 == ((value[3] >> 4) & 0x01));
			allNotifyConfigInfo.twitter = (1 == ((value[3] >> 5) & 0x01));
			allNotifyConfigInfo.facebook = (1 == ((value[3] >> 6) & 0x01));
			// The shift on a signed byte sign-extends, but masking with 0x01 still yields just bit
			// 7.
			allNotifyConfigInfo.messenger = (1 == ((value[3] >> 7) & 0x01));

			allNotifyConfigInfo.whatsapp = (1 == ((value[2] & 0x01)));
			allNotifyConfigInfo.linkedin = (1 == ((value[2] >> 1) & 0x01));
			allNotifyConfigInfo.instagram = (1 == ((value[2] >> 2) & 0x01));
			allNotifyConfigInfo.skype = (1 == ((value[2] >> 3) & 0x01));
			allNotifyConfigInfo.viber = (1 == ((value[2] >> 4) & 0x01));
			allNotifyConfigInfo.kakaoTalk = (1 == ((value[2] >> 5) & 0x01));
			allNotifyConfigInfo.vkontakte = (1 == ((value[2] >> 6) & 0x01));


			// Bits 0 and 1 of byte 1 and bits 0 to 6 of byte 0 are not read.
			allNotifyConfigInfo.tim = (1 == ((value[1] >> 2) & 0x01));
			allNotifyConfigInfo.gmail = (1 == ((value[1] >> 3) & 0x01));
			allNotifyConfigInfo.dingTalk = (1 == ((value[1] >> 4) & 0x01));
			allNotifyConfigInfo.workWeChat = (1 == ((value[1] >> 5) & 0x01));

			allNotifyConfigInfo.other = (1 == ((value[0] >> 7) & 0x01));
		}


		SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
		SendPacketCallback sendPacketCallback = callbackMap.get(103);
		if (sendPacketCallback != null) {
			sendPacketCallback.onResponse(allNotifyConfigInfo);
			// After removal, a later reply with no new registration finds no callback and is
			// dropped.
			callbackMap.remove(103);
		}
	}
}
