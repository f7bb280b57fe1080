/*
 * Android activity that adds no code, so Capacitor's BridgeActivity supplies all its behavior.
 */
package io.zendanor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
