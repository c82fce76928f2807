/*
 * Starts the splash once without a cached token and once with one set through MisaApplication, and
 * checks which screen it opens when its timer fires. nextScreen polls for started intents, so the
 * delay needs no fixed wait.
 */
package vn.cyretro.fingovapp.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.screen.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper until the splash timer has started the next screen. */
    private static Intent nextScreen() throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, each draining the main looper and taking
        // the next started intent. Null means nothing started in that time.
        ShadowApplication app = shadowOf(MisaApplication.Companion.getInstance());
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void withoutSavedTokenOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withSavedTokenOpensMain() throws Exception {
        // Only the cached token differs from the first test, and it is set before the splash is
        // built.
        MisaApplication.Companion.setToken("saved-token");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
