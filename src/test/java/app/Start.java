/*
 * Follows the chain of started screens: each activity is built from the intent its predecessor
 * started, given a second of main-looper time, and flattened to text by a depth-first walk of its
 * views. The loop stops once a screen starts nothing.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher activity under Robolectric and prints what each screen
 * shows. Run by name: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  @SuppressWarnings("unchecked")
  public void run() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    while (intent != null) {
      Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
      // Runs main-thread work posted up to one second after setup, so content shown with a delay
      // is on screen before the views are read.
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
      System.out.println(screen.getSimpleName() + shown(activity.getWindow().getDecorView()));
      intent = shadowOf(activity).getNextStartedActivity();
    }
  }

  private static String shown(View view) {
    String text = "";
    // Adapter views print their items by toString instead of their child rows, so rows never laid
    // out still print; items a and b give "\n  - a\n  - b".
    if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
      for (int i = 0; i < ((AdapterView<?>) view).getCount(); i++) {
        text += "\n  - " + ((AdapterView<?>) view).getItemAtPosition(i);
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        text += shown(((ViewGroup) view).getChildAt(i));
      }
    } else if (view instanceof TextView) {
      text += "\n  " + ((TextView) view).getText();
    }
    return text;
  }
}
