/*
 * Robolectric checks of the launch path, with helpers for other tests. component casts the app's
 * generated component, and save writes M3U text through the real parser and DAO on a worker
 * thread. await advances the main looper until a condition holds. The test goes from the launcher
 * intent through the splash delay to the main screen, then checks its title, drawer and the
 * injected home fragment.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.di.AppComponent;

import com.ixidev.mobile.ui.MobileSplashActivity;
import com.ixidev.mobile.ui.home.HomeFragment;
import com.ixidev.mobile.ui.main.MobileMainActivity;
import com.ixidev.smarttvaapp.SmartTvApp;
import com.satsamang.iplaytv.R;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.FileParserRepository;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  public static AppComponent component() {
    // Works only while the test application is SmartTvApp and its component is an AppComponent.
    return (AppComponent) ((SmartTvApp) RuntimeEnvironment.getApplication()).generatedComponent();
  }

  // Saves the M3U text as a playlist off the main thread, as Room requires.
  public static void save(String text) throws Exception {
    // get blocks until the save finishes and rethrows any failure from the worker.
    Executors.newSingleThreadExecutor().submit(() ->
        new FileParserRepository(component().playlistDaoProvider.get()).save("News", "test", text)).get();
  }

  // Runs the main looper until done: Room and Volley deliver there from their threads.
  public static void await(BooleanSupplier done) throws InterruptedException {
    // Up to 500 rounds of about 10 ms, so it waits around five seconds before the final assert
    // fails.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void startsFromTheLauncherAndReachesTheMainScreen() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    MobileSplashActivity splash = Robolectric.buildActivity(MobileSplashActivity.class, launch).setup().get();
    assertEquals("Smart TV", splash.appInfo.getName());
    // Runs the one-second delayed post that starts the main screen and finishes the splash.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(splash.isFinishing());
    // Builds the main screen from the intent the splash started.
    MobileMainActivity main = Robolectric.buildActivity(MobileMainActivity.class,
        shadowOf(splash).getNextStartedActivity()).setup().get();
    assertEquals("Smart TV", main.getTitle().toString());
    // The drawer's primary list is expected to hold three items.
    assertEquals(3, main.navigationItems.primary.size());
    HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
    assertNotNull(home.adManager);
    assertNotNull(home.secondEncodedString);
  }
}
