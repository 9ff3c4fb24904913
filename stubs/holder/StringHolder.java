// Stands in for the drawer library's text holder.
package holder;

public class StringHolder {
  public final String text;

  public StringHolder(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
