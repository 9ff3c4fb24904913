/*
 * Checks the data layer. The DI component hands out the same database, DAO and repository on every
 * call, and a saved playlist reads back through the repository's LiveData. The M3U parser keeps
 * names, groups and URLs and drops every other line.
 */
package repository;

import static org.junit.Assert.*;

import androidx.lifecycle.LiveData;

import app.AppTest;
import app.di.AppComponent;

import com.ixidev.data.db.Channel;
import com.ixidev.data.db.Playlist;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
  @Test
  public void componentKeepsOneStoreThatGivesBackASavedPlaylist() throws Exception {
    AppComponent component = AppTest.component();
    // assertSame on two get calls shows that each provider keeps a single instance.
    assertSame(component.smartTvDatabaseProvider.get(), component.smartTvDatabaseProvider.get());
    assertSame(component.playlistDaoProvider.get(), component.playlistDaoProvider.get());
    PlaylistRepository repository = component.repositoryProvider.get();
    assertSame(repository, component.repositoryProvider.get());
    AppTest.save("#EXTINF:-1,One\nhttp://h/1\n#EXTINF:-1,Two\nhttp://h/2\n");
    LiveData<List<Playlist>> playlists = repository.playlists();
    // An empty forever-observer makes the LiveData active so it loads a value; it is never
    // removed.
    playlists.observeForever(value -> { });
    AppTest.await(() -> playlists.getValue() != null && playlists.getValue().size() == 1);
    LiveData<List<Channel>> channels = repository.channels(playlists.getValue().get(0).id);
    channels.observeForever(value -> { });
    AppTest.await(() -> channels.getValue() != null && channels.getValue().size() == 2);
    assertEquals("http://h/2", channels.getValue().get(1).url);
  }

  @Test
  public void parserReadsNamesAndGroupsAndSkipsOtherLines() {
    // parse works with a null constructor argument.
    FileParserRepository parser = new FileParserRepository(null);
    // Covers CRLF endings, a comma inside a quoted attribute, an option line, a blank line and a
    // URL with no #EXTINF before it. The name is everything after the first comma outside quotes,
    // and the URL after the skipped lines still attaches to BBC.
    List<Channel> channels = parser.parse("#EXTM3U\r\n#EXTINF:-1 tvg-name=\"a,b\" group-title=\"News\",BBC, World\r\n"
        + "#EXTVLCOPT:x\r\n\r\nhttp://bbc\n#EXTINF:-1,Plain\nhttp://plain\nhttp://orphan\n");
    assertEquals(2, channels.size());
    assertEquals("BBC, World", channels.get(0).name);
    assertEquals("News", channels.get(0).groupName);
    assertEquals("http://bbc", channels.get(0).url);
    // Plain has no group-title, so its group stays null.
    assertNull(channels.get(1).groupName);
    // save returns how many channels it stored: 0 here, because the only URL has no #EXTINF.
    assertEquals(0, parser.save("Empty", "none", "#EXTM3U\nhttp://orphan\n"));
  }
}
