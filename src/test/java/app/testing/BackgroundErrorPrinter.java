package app.testing;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test VM the JVM's own default for an uncaught exception on a background thread: its
 * trace is printed and the VM goes on. MultiToolsApp starts the real Bugly, whose crash handler,
 * set a few seconds later for the whole VM, ends the process when no handler stood before it, as
 * it ends an app's process on a device; it hands on to one that does.
 */
public class BackgroundErrorPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // Set when the run starts, before any test builds the application, so the crash handler
        // installed later finds this one and hands on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace();
        });
    }
}
