package start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener: gives the test JVM a default handler for uncaught exceptions before any
 * test runs. App Center's crash handler (started with the process lifecycle) hands an exception of a
 * background thread on to it, as on a device, instead of ending the JVM when it finds none.
 */
public class UncaughtExceptions extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }
}
