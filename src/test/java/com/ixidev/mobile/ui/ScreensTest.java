/*
 * Robolectric tests that drive the app's screens through their real views. One test reads a
 * playlist from a temp file, a missing path, a local HTTP server and a missing URL. Another clicks
 * the navigation drawer's rows, and a third plays a saved channel and makes it a favorite. Three
 * helpers carry the flow: parse runs the parser screen until its message stops saying it is
 * reading, list waits for the main content list to reach a row count, and click performs an item
 * click and then drains the main looper.
 */
package com.ixidev.mobile.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import app.AppTest;

import com.ixidev.mobile.ui.addfiledialog.AddPlayListBottomDialog;
import com.ixidev.mobile.ui.favoriets.FavoritesFragment;
import com.ixidev.mobile.ui.main.MobileMainActivity;
import com.ixidev.mobile.ui.player.MobilePlayerActivity;
import com.ixidev.mobile.ui.playlistparser.PlayListParserActivity;
import com.ixidev.mobile.ui.settings.SettingsActivity;
import com.satsamang.iplaytv.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  static final String M3U = "#EXTINF:-1,One\nhttp://h/one\n#EXTINF:-1,Two\nhttp://h/two\n";

  /**
   * Builds the parser screen with name and source extras and takes the first child of its content
   * root as the message view. It returns once that text no longer starts with Reading, for example
   * "Saved 2 channels" for M3U.
   */
  static String parse(String source) throws Exception {
    TextView message = (TextView) ((ViewGroup) Robolectric.buildActivity(PlayListParserActivity.class, new Intent()
        .putExtra("name", "List").putExtra("source", source)).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    AppTest.await(() -> !message.getText().toString().startsWith("Reading"));
    return message.getText().toString();
  }

  /**
   * Drains pending main-thread work, then takes the fragment in R.id.content as a ListView and
   * waits until it has an adapter and exactly count rows. Callers use the count to wait for a
   * screen change, such as one playlist row becoming two channel rows.
   */
  static ListView list(MobileMainActivity main, int count) throws Exception {
    shadowOf(getMainLooper()).idle();
    ListView list = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    AppTest.await(() -> list.getAdapter() != null && list.getCount() == count);
    return list;
  }

  /**
   * A fresh row view is built from the adapter because performItemClick takes a view. The position
   * is passed as both position and id, and the looper is drained so the click's effects run before
   * the caller checks them.
   */
  static void click(ListView list, int position) {
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void addsPlaylistsFromAFileAndAUrlAndShowsErrors() throws Exception {
    File file = File.createTempFile("list", ".m3u");
    Files.writeString(file.toPath(), M3U);
    // M3U holds two entries, so a readable source reports 2 saved channels.
    assertEquals("Saved 2 channels", parse(file.getPath()));
    assertTrue(parse("/no/such.m3u").startsWith("Cannot read"));
    // Port 0 lets the system pick a free port, which is read back to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/list.m3u", exchange -> {
      // The length is a char count, which equals the byte count only because M3U is plain ASCII.
      exchange.sendResponseHeaders(200, M3U.length());
      exchange.getResponseBody().write(M3U.getBytes());
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort();
    try {
      assertEquals("Saved 2 channels", parse(url + "/list.m3u"));
      // Only /list.m3u has a handler, so /none gets the server's not-found reply.
      assertTrue(parse(url + "/none").startsWith("Download failed"));
    } finally {
      // Stopping in finally frees the port even when an assertion fails.
      server.stop(0);
    }
    // Two playlists were saved above, one from the file and one from the URL. Clicking the second
    // one and waiting for two rows again checks the channel list it opens.
    MobileMainActivity main = Robolectric.buildActivity(MobileMainActivity.class).setup().get();
    click(list(main, 2), 1);
    list(main, 2);
  }

  @Test
  public void drawerItemsDoTheirActions() throws Exception {
    MobileMainActivity main = Robolectric.buildActivity(MobileMainActivity.class).setup().get();
    ListView drawer = main.findViewById(R.id.drawer);
    // Row 0 opens the add dialog, which is read as fragment index 1, after the content fragment.
    click(drawer, 0);
    AddPlayListBottomDialog dialog = (AddPlayListBottomDialog) main.getSupportFragmentManager().getFragments().get(1);
    ((EditText) dialog.requireView().findViewById(R.id.source)).setText("/a.m3u");
    dialog.requireView().findViewById(R.id.add).performClick();
    // With the name still empty, adding shows the empty-field toast and starts no activity.
    assertEquals(main.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(main).getNextStartedActivity());
    ((EditText) dialog.requireView().findViewById(R.id.name)).setText("Mine");
    dialog.requireView().findViewById(R.id.add).performClick();
    // Once a name is set, adding starts an activity that carries the typed source.
    assertEquals("/a.m3u", shadowOf(main).getNextStartedActivity().getStringExtra("source"));
    click(drawer, 1);
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FavoritesFragment);
    click(drawer, 3);
    // Rows 3 and 4 start a market intent for the app's id and then the settings screen.
    assertEquals("market://details?id=com.satsamang.iplaytv", shadowOf(main).getNextStartedActivity().getDataString());
    click(drawer, 4);
    assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void chosenChannelPlaysAndBecomesAFavoriteWithTheSetting() throws Exception {
    // As StorageTest shows, this stores one playlist with two channels.
    AppTest.save(M3U);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ((Switch) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).setChecked(true);
    MobileMainActivity main = Robolectric.buildActivity(MobileMainActivity.class).setup().get();
    click(list(main, 1), 0);
    // The single playlist row leads to two channel rows; row 1 is Two, whose URL the player must
    // load.
    click(list(main, 2), 1);
    MobilePlayerActivity player = Robolectric.buildActivity(MobilePlayerActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    VideoView video = player.findViewById(R.id.video);
    // Awaited rather than asserted, because the URI may be set after setup.
    AppTest.await(() -> "http://h/two".equals(shadowOf(video).getVideoURIString()));
    assertTrue(video.getKeepScreenOn());
    Button favorite = player.findViewById(R.id.favorite);
    favorite.performClick();
    // The button text turning to remove_favorite shows that the favorite was stored.
    AppTest.await(() -> favorite.getText().equals(player.getString(R.string.remove_favorite)));
    click(main.findViewById(R.id.drawer), 1);
    // Drawer row 1 shows the favorites, which now hold only Two.
    assertEquals("Two", list(main, 1).getItemAtPosition(0).toString());
  }
}
