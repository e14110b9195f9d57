/*
 * Holds the inputs for one body-composition measurement as public fields and exposes two native
 * methods from the bh1BodyComposition library, which is loaded when the class initializes.
 */
package com.zenretor.bh1BodyComposition;

public class BhTwoLegs140 {
    static {
        System.loadLibrary("bh1BodyComposition");
    }

    // 身高(cm)
    public float heightCm;
    //體重(kg)
    public float weightKg;
    //性別
    public int sex;
    //人型
    public int peopleType;
    //歲數
    public int age;
    //加密阻抗-雙腳
    public long impedanceTwoLegs;

    public native int getBodyComposition();

    public native String getSDKVersion();
}
