/*
 * Room database over playlists and channels, reached through one DAO.
 */
package com.ixidev.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.PlaylistDao;

@Database(entities = {Playlist.class, Channel.class}, version = 1, exportSchema = false)
public abstract class SmartTvDatabase extends RoomDatabase {
  public abstract PlaylistDao playlistDao();
}
