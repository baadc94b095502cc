package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obralix.coupons.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The Application the manifest names starts Koin and every registered definition
 * resolves; LaunchActivity leads to the onboarding intro with no session and to Home with one.
 * The classes are named, not imported, so the test tree compiles while the start-up is still left
 * out of the build; until EntertainmentApplication is built these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String APPLICATION = "com.obralix.coupons.EntertainmentApplication";
    static final String HOME = "com.obralix.coupons.ui.home.HomeActivity";

    static StubServer server;

    @ClassRule
    public static final TestRule built = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            try {
                Class.forName(APPLICATION);
            } catch (ClassNotFoundException e) {
                org.junit.Assume.assumeTrue(APPLICATION + " is not in the build yet", false);
            }
            server = StubServer.start(0);
            System.setProperty(AppStart.API_BASE_URL, server.baseUrl());
            try {
                base.evaluate();
            } finally {
                server.stop();
            }
        }
    };

    /** Each test's Application starts Koin again; the process-wide container goes with the test. */
    @After
    public void stopKoin() throws ReflectiveOperationException {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    @Test
    public void applicationStartsAndEveryDefinitionResolves() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(APPLICATION, application.getClass().getName());
        for (Field field : application.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive() && !field.getName().startsWith("__robo")) {
                assertNotNull(field.getName(), field.get(application));
            }
        }
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            assertNotNull(definition.toString(), root.get(definition.getPrimaryType(), definition.getQualifier(), null));
        }
    }

    /**
     * The Branch session of a launch without a link also opens Home (DispatchCallback, launchDefault: no
     * link's data); the launch router's own choice is one of the started screens.
     */
    @Test
    public void withoutSessionLaunchLeadsToOnboardingIntro() throws Exception {
        List<String> started = launch(new ArrayList<>());
        assertTrue(started.toString(), started.contains("com.obralix.coupons.ui.onboarding.OnboardingIntroActivity"));
    }

    @Test
    public void withStoredSessionLaunchLeadsToHome() throws Exception {
        // A stored access token, and a stored device location for the saved-location check.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", "stored-token")
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":51.5074,\"longitude\":-0.1278,\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        List<Intent> intents = new ArrayList<>();
        List<String> started = launch(intents);
        assertFalse(started.toString(), started.contains("com.obralix.coupons.ui.onboarding.OnboardingIntroActivity"));
        assertTrue(started.toString(), started.contains(HOME));
        // Each Home started (the router's, then the Branch session's default one) is created in turn;
        // the last, the one the user is left on, shows Explore's screen.
        Activity home = null;
        for (Intent intent : intents) {
            if (HOME.equals(intent.getComponent().getClassName())) {
                home = Screens.launch(intent);
            }
        }
        assertEquals("app.search.SearchFragment", ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getName());
    }

    /** Launches LaunchActivity and returns the screens it starts, in order; their intents go to intents. */
    private static List<String> launch(List<Intent> intents) throws Exception {
        Screens.launch(AppStart.startIntent(null, null));
        List<String> started = new ArrayList<>();
        for (Intent next; (next = Screens.awaitStartedActivity(started.isEmpty() ? 5000L : 1000L)) != null; ) {
            started.add(next.getComponent().getClassName());
            intents.add(next);
        }
        return started;
    }
}
