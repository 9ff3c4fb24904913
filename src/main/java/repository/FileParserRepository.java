package repository;

import com.ixidev.data.db.Channel;
import com.ixidev.data.db.Playlist;

import dao.PlaylistDao;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileParserRepository {
  // The name follows the first comma that is not inside a quoted attribute.
  private static final Pattern EXTINF = Pattern.compile("#EXTINF:(?:[^\",]|\"[^\"]*\")*,(.*)");

  /**
   * Only the first group-title on the line is used; without one the group is null.
   */
  private static final Pattern GROUP = Pattern.compile("group-title=\"([^\"]*)\"");

  private final PlaylistDao dao;

  public FileParserRepository(PlaylistDao dao) {
    this.dao = dao;
  }

  /**
   * Each #EXTINF line names the channel on the next URL line; other # lines are skipped.
   */
  public List<Channel> parse(String text) {
    List<Channel> channels = new ArrayList<>();
    Matcher info = null;
    // Splits on both LF and CRLF, and trims each line before matching.
    for (String line : text.split("\r?\n")) {
      line = line.trim();
      if (line.startsWith("#EXTINF:")) {
        info = EXTINF.matcher(line);
        // A malformed #EXTINF line clears any pending one, so the URL after it is skipped.
        if (!info.matches()) {
          info = null;
        }
      } else if (info != null && !line.isEmpty() && !line.startsWith("#")) {
        Matcher group = GROUP.matcher(info.group());
        // #EXTINF:-1 group-title="News, Local",One gives name "One" and group "News, Local".
        channels.add(new Channel(info.group(1).trim(), line, group.find() ? group.group(1) : null));
        info = null;
      }
    }
    return channels;
  }

  // Saves nothing when the text has no channel.
  public int save(String name, String source, String text) {
    List<Channel> channels = parse(text);
    if (!channels.isEmpty()) {
      dao.save(new Playlist(name, source), channels);
    }
    return channels.size();
  }
}
