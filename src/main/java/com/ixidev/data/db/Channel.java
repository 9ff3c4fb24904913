/*
 * Room row for one channel of a saved playlist, found by indexed playlistId.
 */
package com.ixidev.data.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = @Index("playlistId"))
public class Channel {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public long playlistId;

  public String name;

  public String url;

  public String groupName;

  public boolean favorite;

  public Channel(String name, String url, String groupName) {
    this.name = name;
    this.url = url;
    this.groupName = groupName;
  }

  /**
   * ArrayAdapter shows toString, so list rows display the channel name.
   */
  @Override
  public String toString() {
    return name;
  }
}
