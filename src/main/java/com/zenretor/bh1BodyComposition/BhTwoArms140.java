/*
 * Exposes two native methods backed by the bh1BodyComposition library, which the static
 * initializer loads before either can run, alongside public int, long and float fields.
 */
package com.zenretor.bh1BodyComposition;

public class BhTwoArms140 {

	static {
		//load Dynamic Library
		System.loadLibrary("bh1BodyComposition");
	}

	//define your interface
	public native int getBodyComposition();
	public native String getSDKVersion();

	public int resultIndex;
	public int errorCode;
	public long longValue;


	public float firstFloatValue;
	public float secondFloatValue;

	public int modeCode;
}
