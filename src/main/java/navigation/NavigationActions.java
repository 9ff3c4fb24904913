/*
 * Drawer click actions, each a singleton subclass that works on the main activity. onClick takes
 * the activity from the clicked view's context and hands it to run, where each subclass opens a
 * dialog, a fragment, another activity or a store page.
 */
package navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixidev.mobile.ui.addfiledialog.AddPlayListBottomDialog;
import com.ixidev.mobile.ui.favoriets.FavoritesFragment;
import com.ixidev.mobile.ui.main.MobileMainActivity;
import com.ixidev.mobile.ui.settings.SettingsActivity;

import drawer.DrawerItem;

public abstract class NavigationActions implements DrawerItem.ClickListener {
  @Override
  public void onClick(View view) {
    // The cast needs the clicked view to live in MobileMainActivity, as the drawer rows do.
    run((MobileMainActivity) view.getContext());
  }

  abstract void run(MobileMainActivity activity);

  public static final class AddPlayList extends NavigationActions {
    public static final AddPlayList INSTANCE = new AddPlayList();

    @Override
    void run(MobileMainActivity activity) {
      // Shown with no tag.
      new AddPlayListBottomDialog().show(activity.getSupportFragmentManager(), null);
    }
  }

  public static final class Favorites extends NavigationActions {
    public static final Favorites INSTANCE = new Favorites();

    @Override
    void run(MobileMainActivity activity) {
      // Goes through show, so back returns to the previous content.
      activity.show(new FavoritesFragment());
    }
  }

  public static final class RateApp extends NavigationActions {
    public static final RateApp INSTANCE = new RateApp();

    @Override
    void run(MobileMainActivity activity) {
      // The store link is built from this app's own package name.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
  }

  public static final class Settings extends NavigationActions {
    public static final Settings INSTANCE = new Settings();

    @Override
    void run(MobileMainActivity activity) {
      activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
  }
}
