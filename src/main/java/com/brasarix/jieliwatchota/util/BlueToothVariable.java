package com.brasarix.jieliwatchota.util;

import java.util.ArrayList;
import java.util.Map;

/**
 * 蓝牙全局变量
 */
public class BlueToothVariable {

    /**
     * true: one watch is upgraded (single mode); false: several watches in turn (multiple mode).
     */
    public static boolean bleSingleUpgrade = true;

    /**
     * The connected watches, each by its "name" and "mac", kept by BluetoothHelper.
     */
    public static final ArrayList<Map<String, String>> bluetoothDeviceArrayList = new ArrayList<>();
}
