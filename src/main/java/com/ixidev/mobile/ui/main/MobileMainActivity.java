/*
 * Main screen: holds the content area and a drawer of navigation items. It is injected before
 * super.onCreate, fills the drawer from the primary then the secondary items, and puts
 * HomeFragment in the content area on first start. Fragments call show to swap the content with
 * back-stack support. One component manager serves both injection and the default view-model
 * factory.
 */
package com.ixidev.mobile.ui.main;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixidev.mobile.ui.home.HomeFragment;
import com.satsamang.iplaytv.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import drawer.DrawerItem;

import info.AppInfo;

import java.util.ArrayList;
import java.util.List;

import maininject.MainActivityInjector;

import navigation.NavigationItems;

import viewmodels.ViewModelFactories;

public class MobileMainActivity extends FragmentActivity implements GeneratedComponentManager {
  public NavigationItems navigationItems;

  public AppInfo appInfo;

  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((MainActivityInjector) generatedComponent()).injectMainActivity(this);
    // Injection has already run, so appInfo and navigationItems are set here.
    super.onCreate(savedInstanceState);
    setTitle(appInfo.getName());
    setContentView(R.layout.activity_main);
    // Primary items come first, then secondary, and drawer positions index this combined list.
    List<DrawerItem> items = new ArrayList<>(navigationItems.primary);
    items.addAll(navigationItems.secondary);
    ListView drawer = findViewById(R.id.drawer);
    drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    drawer.setOnItemClickListener((parent, view, position, id) -> {
      // An item without a listener only closes the drawer.
      if (items.get(position).clickListener != null) {
        items.get(position).clickListener.onClick(view);
      }
      ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
    });
    // After recreation the fragment manager restores the fragments itself, so adding home again
    // would stack a second one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.content, new HomeFragment()).commit();
    }
  }

  public void show(Fragment fragment) {
    // Added to the back stack, so back returns to the screen it replaced.
    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models scoped to this activity, such as MainViewModel, are created by this factory.
    return ViewModelFactories.getActivityFactory(this, componentManager);
  }
}
