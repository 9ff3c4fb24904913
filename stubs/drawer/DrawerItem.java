// Stands in for the drawer library's item: what it shows and what a click on it runs.
package drawer;

import android.view.View;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import holder.StringHolder;

public abstract class DrawerItem {
  public interface ClickListener {
    void onClick(View view);
  }

  public StringHolder name;
  public StringHolder description;
  public FontAwesome.Icon icon;
  public ClickListener clickListener;

  public void setDescription(StringHolder description) {
    this.description = description;
  }

  @Override
  public String toString() {
    return name == null ? "" : description == null ? name.text : name.text + "\n" + description.text;
  }
}
