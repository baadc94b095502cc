package start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.LinkServer;

/**
 * Surefire's run listener: serves the stand-in of Branch's link service for the whole test JVM and points
 * the app at it (obralix.link.baseUrl, read by app.network.ConnectivityRepository), as every start of the
 * app starts Branch with the manifest's key.
 */
public class LinkService extends RunListener {
    /** app.network.ConnectivityRepository.LINK_PROPERTY: the link service's base-URL setting. */
    static final String LINK_BASE_URL = "obralix.link.baseUrl";

    @Override
    public void testRunStarted(Description description) throws Exception {
        System.setProperty(LINK_BASE_URL, LinkServer.start(0).baseUrl());
    }
}
