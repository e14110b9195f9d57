package onesignal.switchmap;

import com.onesignal.influence.domain.OSInfluenceChannel;

/** Maps each OSInfluenceChannel ordinal to the case index used when switching on a channel. */
public final class InfluenceChannelSwitchMap {
   /**
    * Sized by values().length, so any ordinal without an entry stays 0 and matches no case.
    */
   public static final int[] $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel = new int[OSInfluenceChannel.values().length];
   static {
      $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel[OSInfluenceChannel.NOTIFICATION.ordinal()] = 1;
      $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel[OSInfluenceChannel.IAM.ordinal()] = 2;
   }
}
