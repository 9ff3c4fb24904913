/*
 * Puts PlaylistRepository on top of the DAO. Reads return the DAO's LiveData as is, while the
 * favorite write is queued on a private background thread so the main thread never runs it.
 */
package repository;

import androidx.lifecycle.LiveData;

import com.ixidev.data.db.Channel;
import com.ixidev.data.db.Playlist;

import dao.PlaylistDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlaylistRepositoryImpl implements PlaylistRepository {
  private final PlaylistDao dao;

  /**
   * One thread, so favorite writes run in the order they were asked for.
   */
  private final Executor writes = Executors.newSingleThreadExecutor();

  public PlaylistRepositoryImpl(PlaylistDao dao) {
    this.dao = dao;
  }

  @Override
  public LiveData<List<Playlist>> playlists() {
    return dao.playlists();
  }

  @Override
  public LiveData<List<Channel>> channels(long playlistId) {
    return dao.channels(playlistId);
  }

  @Override
  public LiveData<List<Channel>> favorites() {
    return dao.favorites();
  }

  @Override
  public LiveData<Channel> channel(long id) {
    return dao.channel(id);
  }

  @Override
  public void setFavorite(long id, boolean favorite) {
    // Returns before the update runs; observers see the change only when the LiveData emits again.
    writes.execute(() -> dao.setFavorite(id, favorite));
  }
}
