/*
 * Holds a process-wide static debug switch and a trace method taking a message.
 */
package app.debug;

public final class DebugFlags {
    public static boolean enabled;

    public static void trace(String s) {
        boolean enabled = DebugFlags.enabled;
    }
}
