package com.jieli.bluetooth_connect.bean;

/**
 * Stand-in for the Jieli SDK's Bluetooth error bean (the Jieli SDK is not served by any registry).
 * The app only passes it through a listener, so it has no members.
 */
public class ErrorInfo {
}
