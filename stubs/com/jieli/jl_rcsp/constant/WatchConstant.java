package com.jieli.jl_rcsp.constant;

/**
 * Stand-in for the Jieli SDK's RCSP constants (the Jieli SDK is not served by any registry). The
 * stand-in RCSP engine checks no written data, which is what the app asks for by clearing this flag.
 */
public class WatchConstant {

    public static boolean ENABLE_WRITE_DATA_CHECK = true;
}
