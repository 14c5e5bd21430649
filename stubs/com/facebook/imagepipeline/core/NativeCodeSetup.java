// Stand-in for Fresco's NativeCodeSetup: the flag that says whether native code is used.
package com.facebook.imagepipeline.core;

public class NativeCodeSetup {
    public static boolean sUseNativeCode;
}
