// Stands in for Room's entry point under the name the app uses; androidx.room does the work.
package room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class RoomDatabases {
  public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> cls, String name) {
    return Room.databaseBuilder(context, cls, name);
  }
}
