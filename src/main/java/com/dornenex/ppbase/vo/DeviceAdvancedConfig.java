/*
 * Holds nine public int device settings in a mutable, serializable object whose toString prints
 * each field in declaration order.
 */
package com.dornenex.ppbase.vo;

import java.io.Serializable;

/**
 * Default Java serialization covers all nine fields, since none is transient or static.
 */
public class DeviceAdvancedConfig implements Serializable {

    /**
     * Each field starts at 0 and is set directly by callers, and nothing here checks a range.
     */
    public int typeCanvasWidth;
    public int typeCanvasHeight;
    public int selectUserOrder;
    public int bodyAgeType;
    public int supportNickname;
    public int supportHistory;
    public int historicalDays;
    public int historicalType;
    public int syncTarget;

    @Override
    public String toString() {
        // With every field left at 0 this yields DeviceAdvancedConfig{typeCanvasWidth=0,
        // typeCanvasHeight=0, ..., syncTarget=0}.
        return "DeviceAdvancedConfig{" +
                "typeCanvasWidth=" + typeCanvasWidth +
                ", typeCanvasHeight=" + typeCanvasHeight +
                ", selectUserOrder=" + selectUserOrder +
                ", bodyAgeType=" + bodyAgeType +
                ", supportNickname=" + supportNickname +
                ", supportHistory=" + supportHistory +
                ", historicalDays=" + historicalDays +
                ", historicalType=" + historicalType +
                ", syncTarget=" + syncTarget +
                '}';
    }
}
