package com.lanvebex.javabridge;

/**
 * The V5 session running on this machine, reached in process through the bridge's native library
 * (libjavabridge). Where the library is missing, this class fails to load with an Error, which is
 * why its callers catch Error as well as Exception and fall back to Swing.
 */
public class V5NativeApplication
{
    static
    {
        System.loadLibrary("javabridge");
    }

    /**
     * @return the V5 session running on this machine
     */
    public static native com.lanvebex.InfInterfaces.Application Application();
}
