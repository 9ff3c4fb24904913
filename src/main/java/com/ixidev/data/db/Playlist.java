package com.ixidev.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved playlist; its source is the file path or URL it was read from.
 */
@Entity
public class Playlist {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String name;

  public String source;

  /**
   * id stays 0 until the insert, when Room generates it.
   */
  public Playlist(String name, String source) {
    this.name = name;
    this.source = source;
  }

  /**
   * The home list's ArrayAdapter shows playlists by this name.
   */
  @Override
  public String toString() {
    return name;
  }
}
