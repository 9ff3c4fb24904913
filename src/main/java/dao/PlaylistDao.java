/*
 * Room access for playlists and channels. Reads are LiveData queries ordered by id, the one write
 * method flips a favorite flag, and save inserts a playlist with its channels.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixidev.data.db.Channel;
import com.ixidev.data.db.Playlist;

import java.util.List;

@Dao
public abstract class PlaylistDao {
  /**
   * Returns the generated row id, which save gives to each channel.
   */
  @Insert
  abstract long insertPlaylist(Playlist playlist);

  @Insert
  abstract void insertChannels(List<Channel> channels);

  /**
   * Saves the playlist and its channels in one transaction.
   */
  @Transaction
  public long save(Playlist playlist, List<Channel> channels) {
    long id = insertPlaylist(playlist);
    for (Channel channel : channels) {
      // Sets playlistId on the caller's own Channel objects before they are inserted.
      channel.playlistId = id;
    }
    insertChannels(channels);
    return id;
  }

  @Query("SELECT * FROM Playlist ORDER BY id")
  public abstract LiveData<List<Playlist>> playlists();

  @Query("SELECT * FROM Channel WHERE playlistId = :playlistId ORDER BY id")
  public abstract LiveData<List<Channel>> channels(long playlistId);

  /**
   * The boolean column is tested directly as a condition.
   */
  @Query("SELECT * FROM Channel WHERE favorite ORDER BY id")
  public abstract LiveData<List<Channel>> favorites();

  /**
   * Emits null while no row has this id.
   */
  @Query("SELECT * FROM Channel WHERE id = :id")
  public abstract LiveData<Channel> channel(long id);

  @Query("UPDATE Channel SET favorite = :favorite WHERE id = :id")
  public abstract void setFavorite(long id, boolean favorite);
}
