/*
 * Holds sixteen ImageDefinition constants, each built once in the static initializer, and two
 * static predicates over type ids and data ids. Every definition gets its own instance, and all
 * nine of its fields are assigned explicitly. The class extends f1_2 directly, not PartitionBase.
 * The predicates do not read the constants: isUserDataId repeats the data ids as literals, so
 * changing a dataId below means changing the matching literal there as well.
 */
package app.storage2;

import androidx.compose.material3.internal.f1_2;

import app.ota.parse.ImageDefinition;

/**
 * Fixed partition definitions and checks on their type and data ids.
 */
public abstract class PartitionTable extends f1_2 {

    /**
     * Its dataId is -1, shared only with the two backup definitions, and isUserDataId returns
     * false for it. Its typeId 1 lies outside the 2 to 7 range that isSystemType accepts.
     */
    public static final ImageDefinition systemConfig;

    /**
     * One of three definitions marked required, and one of only two with hasChecksum true, the
     * other being systemConfig.
     */
    public static final ImageDefinition bootPatch;

    /**
     * Platform ext, low stack and upper stack have consecutive typeIds 17 to 19, dataIds 10145 to
     * 10147 and maxDataSize 517 to 519. Of the three, only lowStackExt has accessLevel 1 instead
     * of 3.
     */
    public static final ImageDefinition platformExt;

    public static final ImageDefinition lowStackExt;

    public static final ImageDefinition upperStack;

    /**
     * Its dataId 10148 follows the 10145 to 10147 run, and it is the only id outside the user data
     * group that isUserDataId accepts. No other definition uses accessLevel 2.
     */
    public static final ImageDefinition voicePromptData;

    /**
     * The two backup definitions are the only unencrypted ones. Both are required, have dataId -1,
     * and differ only in typeId, name and a maxDataSize one apart.
     */
    public static final ImageDefinition backupData1;

    public static final ImageDefinition backupData2;

    /**
     * User data N has typeId 24 + N, dataId 65535 - N and maxDataSize 61440 + N. For N = 3 that
     * gives 27, 65532 and 61443, which match the userData3 block below.
     */
    public static final ImageDefinition userData1;

    public static final ImageDefinition userData2;

    public static final ImageDefinition userData3;

    public static final ImageDefinition userData4;

    public static final ImageDefinition userData5;

    public static final ImageDefinition userData6;

    public static final ImageDefinition userData7;

    public static final ImageDefinition userData8;

    static {
        // The local is replaced with a new instance before each definition, so each of the sixteen
        // static fields points to a distinct object. isVolatile is false in all of them.
        ImageDefinition definition = new ImageDefinition();
        definition.typeId = 1;
        definition.name = "System Config";
        definition.dataId = -1;
        definition.maxDataSize = 256;
        definition.hasChecksum = true;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        systemConfig = definition;

        // Its dataId 10127 is not in the isUserDataId list, so that check returns false for
        // bootPatch.
        definition = new ImageDefinition();
        definition.typeId = 14;
        definition.name = "Boot Patch";
        definition.dataId = 10127;
        definition.maxDataSize = 2561;
        definition.hasChecksum = true;
        definition.accessLevel = 3;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = true;
        bootPatch = definition;

        definition = new ImageDefinition();
        definition.typeId = 17;
        definition.name = "Platform Ext";
        definition.dataId = 10145;
        definition.maxDataSize = 517;
        definition.hasChecksum = false;
        definition.accessLevel = 3;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        platformExt = definition;

        definition = new ImageDefinition();
        definition.typeId = 18;
        definition.name = "Low Stack Ext";
        definition.dataId = 10146;
        definition.maxDataSize = 518;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        lowStackExt = definition;

        definition = new ImageDefinition();
        definition.typeId = 19;
        definition.name = "Upper stack";
        definition.dataId = 10147;
        definition.maxDataSize = 519;
        definition.hasChecksum = false;
        definition.accessLevel = 3;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        upperStack = definition;

        definition = new ImageDefinition();
        definition.typeId = 24;
        definition.name = "Voice Prompt Data";
        definition.dataId = 10148;
        definition.maxDataSize = 520;
        definition.hasChecksum = false;
        definition.accessLevel = 2;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        voicePromptData = definition;

        definition = new ImageDefinition();
        definition.typeId = 15;
        definition.name = "Backup Data 1";
        definition.dataId = -1;
        definition.maxDataSize = 2816;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = false;
        // Required and unencrypted together occur only in the two backup blocks.
        definition.isRequired = true;
        backupData1 = definition;

        definition = new ImageDefinition();
        definition.typeId = 16;
        definition.name = "Backup Data 2";
        definition.dataId = -1;
        definition.maxDataSize = 2817;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = false;
        definition.isRequired = true;
        backupData2 = definition;

        // The eight user data blocks share hasChecksum false, accessLevel 1, encryption and
        // isRequired false, and differ only in the numbers and the name.
        definition = new ImageDefinition();
        definition.typeId = 25;
        definition.name = "User Data 1";
        definition.dataId = 65534;
        definition.maxDataSize = 61441;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData1 = definition;

        definition = new ImageDefinition();
        definition.typeId = 26;
        definition.name = "User Data 2";
        definition.dataId = 65533;
        definition.maxDataSize = 61442;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData2 = definition;

        definition = new ImageDefinition();
        definition.typeId = 27;
        definition.name = "User Data 3";
        definition.dataId = 65532;
        definition.maxDataSize = 61443;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData3 = definition;

        definition = new ImageDefinition();
        definition.typeId = 28;
        definition.name = "User Data 4";
        definition.dataId = 65531;
        definition.maxDataSize = 61444;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData4 = definition;

        definition = new ImageDefinition();
        definition.typeId = 29;
        definition.name = "User Data 5";
        definition.dataId = 65530;
        definition.maxDataSize = 61445;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData5 = definition;

        definition = new ImageDefinition();
        definition.typeId = 30;
        definition.name = "User Data 6";
        definition.dataId = 65529;
        definition.maxDataSize = 61446;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData6 = definition;

        definition = new ImageDefinition();
        definition.typeId = 31;
        definition.name = "User Data 7";
        definition.dataId = 65528;
        definition.maxDataSize = 61447;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        userData7 = definition;

        definition = new ImageDefinition();
        definition.typeId = 32;
        definition.name = "User Data 8";
        definition.dataId = 65527;
        definition.maxDataSize = 61448;
        definition.hasChecksum = false;
        definition.accessLevel = 1;
        definition.isVolatile = false;
        definition.isEncrypted = true;
        definition.isRequired = false;
        // This is the last assignment of the initializer; all sixteen fields are set before the
        // class can be used.
        userData8 = definition;
    }

    /**
     * Returns true for the types 2 to 7.
     */
    public static boolean isSystemType(int type) {
        // The tests are disjoint, so their order (5, 4, 3, 2, 7, then 6) does not change the
        // result. For example, isSystemType(6) fails the first five tests and returns true from
        // the last comparison, while isSystemType(8) returns false. None of the typeIds defined
        // above falls in 2 to 7, so the method returns false for every constant here.
        if (type == 5) return true;
        if (type == 4) return true;
        if (type == 3) return true;
        if (type == 2) return true;
        if (type == 7) return true;
        return type == 6;
    }

    /**
     * Returns true if {@code dataId} is the data id of the voice prompt data
     * or of one of the eight user data partitions.
     */
    public static boolean isUserDataId(int dataId) {
        // The check is exact equality against nine literals, not a range. 10148 and 65527 through
        // 65534 return true. -1 (systemConfig and both backups), 10127 and 10145 to 10147 return
        // false, as does any other value.
        return dataId == 10148
                || dataId == 65534
                || dataId == 65533
                || dataId == 65532
                || dataId == 65531
                || dataId == 65530
                || dataId == 65529
                || dataId == 65528
                || dataId == 65527;
    }
}
