/*
 * A static method with an empty body: calling it changes no state and returns at once.
 */
package com.dratero.sqebook436sq;

/**
 * Called by DisplayActivity when BACK is pressed with the drawer closed. It does nothing of its
 * own: the navigateUpTo(MainActivity) that follows the call does the navigation.
 */
public class BackPressHandler {
    public static void handle() {
    }
}
