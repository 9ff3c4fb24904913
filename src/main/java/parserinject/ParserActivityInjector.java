/*
 * Lets the dependency component inject fields into the parser activity.
 */
package parserinject;

import com.ixidev.mobile.ui.playlistparser.PlayListParserActivity;

public interface ParserActivityInjector {
  void injectPlayListParserActivity(PlayListParserActivity activity);
}
