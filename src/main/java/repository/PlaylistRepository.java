package repository;

import androidx.lifecycle.LiveData;

import com.ixidev.data.db.Channel;
import com.ixidev.data.db.Playlist;

import java.util.List;

/**
 * The saved playlists and channels. Reads are LiveData; writes run off the main thread.
 */
public interface PlaylistRepository {
  LiveData<List<Playlist>> playlists();

  LiveData<List<Channel>> channels(long playlistId);

  LiveData<List<Channel>> favorites();

  LiveData<Channel> channel(long id);

  /**
   * Takes the new value, not a toggle; PlayerViewModel computes it from the current channel.
   */
  void setFavorite(long id, boolean favorite);
}
