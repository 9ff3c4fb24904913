// Stands in for the icon font: the names of the icons the drawer uses; no glyphs are drawn.
package com.mikepenz.iconics.typeface.library.fontawesome;

public final class FontAwesome {
  public enum Icon { faw_list, faw_heart, faw_google_play, faw_cog }
}
