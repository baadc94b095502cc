package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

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

import stubserver.StubServer;

/**
 * Issue 8: the Application the manifest names starts Koin and every registered definition
 * resolves; LaunchActivity leads to the onboarding intro with no session and to Home with one.
 * The classes are named, not imported, so the test tree compiles while the start-up is still left
 * out of the build; until EntertainmentApplication is built these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String APPLICATION = "com.obralix.coupons.EntertainmentApplication";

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

    @Test
    public void applicationStartsAndEveryDefinitionResolves() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(APPLICATION, application.getClass().getName());
        for (Field field : application.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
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

    @Test
    public void withoutSessionLaunchLeadsToOnboardingIntro() throws Exception {
        Intent next = launch();
        assertNotNull("LaunchActivity started nothing", next);
        assertEquals("com.obralix.coupons.ui.onboarding.OnboardingIntroActivity", next.getComponent().getClassName());
    }

    @Test
    public void withStoredSessionLaunchLeadsToHome() throws Exception {
        // A stored access token, and a stored device location for the saved-location check.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", "stored-token")
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":51.5074,\"longitude\":-0.1278,\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        Intent next = launch();
        assertNotNull("LaunchActivity started nothing", next);
        assertEquals("com.obralix.coupons.ui.home.HomeActivity", next.getComponent().getClassName());
    }

    private static Intent launch() throws Exception {
        Screens.launch(AppStart.startIntent(null, null));
        Intent next = Screens.awaitStartedActivity(5000L);
        assertTrue(next == null || next.getComponent() != null);
        return next;
    }
}
