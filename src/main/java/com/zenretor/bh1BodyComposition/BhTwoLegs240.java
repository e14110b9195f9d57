/*
 * Same native pair as the two-arm class, loading the same bh1BodyComposition library in its static
 * initializer, but this class carries two long fields instead of one.
 */
package com.zenretor.bh1BodyComposition;

public class BhTwoLegs240 {
	
	static {
		//load Dynamic Library
		System.loadLibrary("bh1BodyComposition");
	}
	
	//define your interface
	public native int getBodyComposition();
	public native String getSDKVersion();

    public int resultIndex;
	public int errorCode;
	public long longValue, extraLongValue;

	public float firstFloatValue;
	public float secondFloatValue;

	public int modeCode;
}
