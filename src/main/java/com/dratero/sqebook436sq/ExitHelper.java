/*
 * A single static method that kills the running process by its own process id.
 */
package com.dratero.sqebook436sq;

import android.os.Process;

/**
 * Ends the app's process, as the second BACK on the start screen asks.
 */
public class ExitHelper {
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
