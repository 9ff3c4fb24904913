/*
 * Builds the app's object graph by hand as a tree of scopes: one AppComponent holds cached
 * application-wide objects (a Room database, its playlist DAO and a repository), and nested
 * classes cover the retained, activity, view-model and fragment scopes, each keeping references
 * back to its parents. Child scopes come from builders in a chain: AppComponent gives
 * ActivityRetainedComponentBuilder, whose component gives ActivityComponentBuilder, whose
 * component gives FragmentComponentBuilder and a view-model factory backed by ViewModelCBuilder.
 * Each switching provider picks what to build from an integer id, so every id must stay paired
 * with the field it is assigned to. Inject methods write directly into public fields of screens
 * and dialogs.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import ads.ActivityAdManager;
import ads.HomeAdManager;
import ads.HomeSecondaryAdManager;

import adsdk.AdRequest;

import appcontext.AppContextHolder;

import builders.ActivityBuilder;
import builders.FragmentBuilder;
import builders.RetainedBuilder;
import builders.ViewModelBuilder;

import collect.CollectPreconditions;
import collect.ImmutableSet;
import collect.RegularImmutableMap;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.ixidev.data.FileParserViewModel;
import com.ixidev.data.db.SmartTvDatabase;
import com.ixidev.mobile.ui.MobileSplashActivity;
import com.ixidev.mobile.ui.addfiledialog.AddPlayListBottomDialog;
import com.ixidev.mobile.ui.favoriets.FavoritesFragment;
import com.ixidev.mobile.ui.favoriets.FavoritesViewModel;
import com.ixidev.mobile.ui.home.HomeFragment;
import com.ixidev.mobile.ui.main.MainViewModel;
import com.ixidev.mobile.ui.main.MobileMainActivity;
import com.ixidev.mobile.ui.player.MobilePlayerActivity;
import com.ixidev.mobile.ui.player.PlayerViewModel;
import com.ixidev.mobile.ui.playlistparser.PlayListParserActivity;
import com.ixidev.mobile.ui.playlists.PlayListsFragment;
import com.ixidev.mobile.ui.playlists.PlayListsViewModel;
import com.ixidev.mobile.ui.settings.SettingsActivity;
import com.ixidev.smarttvaapp.SmartTvApp;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.satsamang.iplaytv.R;

import contexts.Contexts;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.internal.DoubleCheck;

import dao.PlaylistDao;

import drawer.DividerDrawerItem;
import drawer.DrawerItem;
import drawer.PrimaryDrawerItem;
import drawer.SecondaryDrawerItem;

import drawerext.IconExtensions;
import drawerext.NameExtensions;

import holder.StringHolder;

import info.AppInfo;
import info.AppInfoImpl;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import modules.ApplicationContextModule;

import navigation.NavigationActions;
import navigation.NavigationItems;

import repository.FileParserRepository;
import repository.PlaylistRepository;
import repository.PlaylistRepositoryImpl;

import retained.RetainedLifecycle;

import viewmodels.ViewModelFactories;

import volley.CacheDispatcher;
import volley.NetworkDispatcher;
import volley.RequestQueue;

/**
 * Root of the graph: one instance per application, passed as singletonC to every nested component,
 * builder and provider so they can reach the shared providers.
 */
public final class AppComponent extends BaseAppComponent {
    /**
     * Self-reference handed to providers and builders; nested classes reach the application-scope
     * providers only through this field.
     */
    public final AppComponent singletonC = this;

    /**
     * Kept so the application Context can be looked up through AppContextHolder.provideContext
     * whenever a provider needs it, for example for the database, cache directory or shared
     * preferences.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Assigned only in initialize(); every provider field stays null until the constructor has run
     * it.
     */
    public Provider<SmartTvDatabase> smartTvDatabaseProvider;

    public Provider<PlaylistDao> playlistDaoProvider;

    public Provider<PlaylistRepository> repositoryProvider;

    /**
     * The constructor must call initialize() before any provider is used, because the switching
     * providers read these fields lazily inside get().
     */
    public AppComponent(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        initialize();
    }

    // Singleton providers are wrapped so that the first instance is cached.
    private void initialize() {
        // Assignment order does not matter because nothing is built here; all three fields must
        // just be set before the first get(), since id 0 reads playlistDaoProvider and id 1 reads
        // smartTvDatabaseProvider.
        this.smartTvDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonC, 2));

        this.playlistDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonC, 1));

        this.repositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonC, 0));
    }

    /**
     * Not cached: every call creates a new AppInfoImpl from the app_name string resource with the
     * flag false, so each injected screen gets its own equal-valued object.
     */
    public static AppInfo provideAppInfo(AppComponent instance) {
        return new AppInfoImpl(
                AppContextHolder.provideContext(instance.applicationContextModule).getString(R.string.app_name), false);
    }

    /**
     * The application class has no fields to fill here, so this injection does nothing.
     */
    @Override
    public void inject(SmartTvApp smartTvApp) {

    }

    @Override
    public RetainedBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() from it makes a separate retained
        // component with its own lifecycle.
        return new ActivityRetainedComponentBuilder(singletonC);
    }

    /**
     * One provider class serves all three application singletons, with the id choosing which one
     * to build. It caches nothing itself; the DoubleCheck wrappers in initialize() make each id
     * build once.
     */
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final AppComponent singletonC;

        public final int id;

        public SingletonSwitchingProvider(AppComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The ids form a chain: repository (0) asks for the DAO (1), which asks for the
            // database (2). Each step goes through the cached provider, so all three share one
            // database instance.
            switch (id) {
                case 0: {

                    PlaylistDao dao = singletonC.playlistDaoProvider.get();
                    return (T) new PlaylistRepositoryImpl(dao);
                }
                case 1: {

                    SmartTvDatabase smartTvDatabase = singletonC.smartTvDatabaseProvider.get();
                    PlaylistDao dao = smartTvDatabase.playlistDao();
                    // A null DAO from the database fails here, at the first request, with the
                    // message below, instead of surfacing later inside a repository.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 2: {

                    // The database name "app_db" fixes the file Room uses; changing it points the
                    // app at a different, empty database.
                    return (T) Room.databaseBuilder(
                            AppContextHolder.provideContext(singletonC.applicationContextModule),
                            SmartTvDatabase.class, "app_db").build();
                }
                // Only ids 0 to 2 are assigned in initialize(), so any other id signals a wiring
                // mistake.
                default: throw new AssertionError(id);
            }
        }
    }

    /**
     * Middle scope between the application and its activities; it owns one cached retained
     * lifecycle and builds the activity components beneath it.
     */
    public static final class ActivityRetainedComponentImpl extends BaseActivityRetained {
        public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

        public final AppComponent singletonC;

        public Provider<RetainedLifecycle> lifecycleProvider;

        public ActivityRetainedComponentImpl(AppComponent singletonC) {
            this.singletonC = singletonC;
            initialize();

        }

        private void initialize() {
            // Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle
            // object on every call for this component.
            this.lifecycleProvider = DoubleCheck.provider(
                    new ActivityRetainedSwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            // Each activity component made from here shares this retained component, so their view
            // models are built against the same parent.
            return new ActivityComponentBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public RetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        /**
         * Its arguments are not stored, and get() always creates a new Lifecycle;
         * one-per-component behaviour comes only from the DoubleCheck wrapper at the call site.
         */
        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

            public ActivityRetainedSwitchingProvider(AppComponent singletonC,
                                                     ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new ActivityRetainedComponentManager.Lifecycle();
            }
        }
    }

    /**
     * Made fresh by each ViewModelCBuilder.build() with the SavedStateHandle set on that builder;
     * it supplies the providers the view-model factory looks up by class name.
     */
    public static final class ViewModelComponentImpl extends BaseViewModelEntryPoint {
        public final ViewModelComponentImpl viewModelCImpl = this;

        public final AppComponent singletonC;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * May be null if the builder was never given a handle; only the PlayerViewModel provider
         * (id 5) reads it.
         */
        public final SavedStateHandle savedStateHandle;

        public Provider<FavoritesViewModel> favoritesViewModelProvider;

        public Provider<RequestQueue> volleyRequestQueueProvider;

        public Provider<FileParserViewModel> fileParserViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<PlayListsViewModel> playListsViewModelProvider;

        public Provider<PlayerViewModel> playerViewModelProvider;

        public ViewModelComponentImpl(AppComponent singletonC,
                        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;

            this.savedStateHandle = savedStateHandleParam;
            initialize();

        }

        /**
         * The view-model providers are not wrapped in DoubleCheck, so each get() creates a new
         * view model. Only the request queue (id 2) is wrapped, so every FileParserViewModel built
         * from this component shares one queue and its dispatcher threads. The ids do not follow
         * field order: the file parser is 1 and the queue is 2.
         */
        private void initialize() {
            this.favoritesViewModelProvider = new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 0);
            this.volleyRequestQueueProvider = DoubleCheck.provider(new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 2));
            this.fileParserViewModelProvider = new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 1);
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 3);
            this.playListsViewModelProvider = new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 4);
            this.playerViewModelProvider = new ViewModelSwitchingProvider<>(
                        singletonC, activityRetainedCImpl, viewModelCImpl, 5);
        }

        @Override
        public Map<String, Provider<ViewModel>> viewModelProviderMap() {
            // Each check rejects a null key or provider, which would only happen if initialize()
            // had not run yet.
            CollectPreconditions.checkEntryNotNull("com.ixidev.mobile.ui.favoriets.FavoritesViewModel", favoritesViewModelProvider);
            CollectPreconditions.checkEntryNotNull("com.ixidev.data.FileParserViewModel", fileParserViewModelProvider);
            CollectPreconditions.checkEntryNotNull("com.ixidev.mobile.ui.main.MainViewModel", mainViewModelProvider);
            CollectPreconditions.checkEntryNotNull("com.ixidev.mobile.ui.playlists.PlayListsViewModel", playListsViewModelProvider);
            CollectPreconditions.checkEntryNotNull("com.ixidev.mobile.ui.player.PlayerViewModel", playerViewModelProvider);
            // The array alternates key and value, so the count 5 must equal the number of pairs.
            // Keys are fully qualified class names and must match the five names in
            // ActivityComponentImpl.hiltViewModelFactoryBuilder.
            return RegularImmutableMap.create(5,
                    new Object[]{"com.ixidev.mobile.ui.favoriets.FavoritesViewModel", favoritesViewModelProvider,
                    "com.ixidev.data.FileParserViewModel", fileParserViewModelProvider,
                    "com.ixidev.mobile.ui.main.MainViewModel", mainViewModelProvider,
                    "com.ixidev.mobile.ui.playlists.PlayListsViewModel", playListsViewModelProvider,
                    "com.ixidev.mobile.ui.player.PlayerViewModel", playerViewModelProvider});
        }

        /**
         * Holds only the owning view-model component and reaches the application scope through
         * viewModelCImpl.singletonC, so all view models share the application's cached repository
         * and DAO.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponentImpl viewModelCImpl;

            public final int id;

            public ViewModelSwitchingProvider(AppComponent singletonC,
                                              ActivityRetainedComponentImpl activityRetainedCImpl,
                                              ViewModelComponentImpl viewModelCImpl, int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: {

                        // The repository comes from the cached application provider, so every
                        // favorites view model shares one repository instance.
                        return (T)
                                new FavoritesViewModel(viewModelCImpl.singletonC.repositoryProvider.get());
                    }
                    case 1: {

                        // The parser gets a new FileParserRepository on each build, but the DAO
                        // inside it is the shared application singleton.
                        PlaylistDao dao = viewModelCImpl.singletonC.playlistDaoProvider.get();
                        FileParserRepository fileParserRepository = new FileParserRepository(dao);
                        File cacheDir = AppContextHolder.provideContext(
                                viewModelCImpl.singletonC.applicationContextModule).getCacheDir();
                        // Goes through the cached provider, so this component's file parser view
                        // models share one queue that is started only once.
                        RequestQueue requestQueue = viewModelCImpl.volleyRequestQueueProvider.get();
                        return (T)
                                new FileParserViewModel(fileParserRepository, cacheDir, requestQueue);
                    }
                    // Builds a Volley queue whose disk cache lives in a "volley" subfolder of the
                    // app cache directory and whose network layer uses HurlStack, then starts its
                    // worker threads.
                    case 2: {

                        File cacheDir = AppContextHolder.provideContext(
                                viewModelCImpl.singletonC.applicationContextModule).getCacheDir();
                        RequestQueue requestQueue = new RequestQueue(
                                new DiskBasedCache(new File(cacheDir, "volley")), new BasicNetwork(new HurlStack()));
                        // Stop any running dispatchers before starting fresh ones.
                        CacheDispatcher cacheDispatcher = requestQueue.cacheDispatcher;
                        if (cacheDispatcher != null) {
                            cacheDispatcher.quit = true;
                            cacheDispatcher.interrupt();
                        }
                        // The number of network dispatchers equals the array length set when the
                        // queue was constructed; this loop only stops slots that hold a
                        // dispatcher.
                        for (int i = 0; i < requestQueue.networkDispatchers.length; i++) {
                            if (requestQueue.networkDispatchers[i] != null) {
                                NetworkDispatcher networkDispatcher = requestQueue.networkDispatchers[i];
                                networkDispatcher.quit = true;
                                networkDispatcher.interrupt();
                            }
                        }
                        (requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue,
                                requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery)).start();
                        // Fills every slot with a new started dispatcher, so the queue ends with
                        // one cache thread and as many network threads as the array has slots.
                        for (int i = 0; i < requestQueue.networkDispatchers.length; i++) {
                            NetworkDispatcher networkDispatcher = new NetworkDispatcher(requestQueue.networkQueue,
                                    requestQueue.network, requestQueue.cache, requestQueue.delivery);
                            requestQueue.networkDispatchers[i] = networkDispatcher;
                            networkDispatcher.start();
                        }
                        // Because id 2 is wrapped in DoubleCheck, these threads are started once
                        // per ViewModelComponentImpl, not once per view model.
                        return (T) requestQueue;
                    }
                    case 3: {

                        return (T)
                                new MainViewModel(viewModelCImpl.singletonC.repositoryProvider.get());
                    }
                    case 4: {

                        PlaylistRepository repository = viewModelCImpl.singletonC.repositoryProvider.get();
                        return (T)
                                new PlayListsViewModel(repository);
                    }
                    case 5: {

                        // The only view model given the SavedStateHandle, so it is the one
                        // affected if the builder's handle was left null.
                        return (T)
                                new PlayerViewModel(
                                        viewModelCImpl.singletonC.repositoryProvider.get(),
                                        viewModelCImpl.savedStateHandle);
                    }
                    // Ids 0 to 5 are the only ones assigned in initialize().
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per activity built by ActivityComponentBuilder; it fills fields on the five activity
     * types and builds the navigation drawer items from the activity's own Context.
     */
    public static final class ActivityComponentImpl extends BaseActivityComponent {
        public final ActivityComponentImpl activityCImpl = this;

        public final AppComponent singletonC;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final Activity activity;

        /**
         * Cached per activity component, so repeated injections into the same component receive
         * the same drawer items.
         */
        public Provider<NavigationItems> navigationItemsProvider;

        public ActivityComponentImpl(AppComponent singletonC,
                                     ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;

            initialize();

        }

        private void initialize() {
            this.navigationItemsProvider = DoubleCheck.provider(new ActivitySwitchingProvider<>(
                    singletonC, activityRetainedCImpl, activityCImpl, 0));
        }

        /**
         * Builds a new factory on every call, for activities and, through FragmentComponentImpl,
         * for fragments. The five names must match the keys in viewModelProviderMap, and the
         * ViewModelCBuilder is tied to this activity's retained component.
         */
        @Override
        public ViewModelFactories.FactoryFactory hiltViewModelFactoryBuilder() {
            Application application = Contexts.getApplication(singletonC.applicationContextModule.applicationContext);
            // A null Application fails here, before any view-model factory is made.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            ImmutableSet<String> viewModelKeys = ImmutableSet.construct(5,
                    "com.ixidev.mobile.ui.favoriets.FavoritesViewModel",
                    "com.ixidev.data.FileParserViewModel",
                    "com.ixidev.mobile.ui.main.MainViewModel",
                    "com.ixidev.mobile.ui.playlists.PlayListsViewModel",
                    "com.ixidev.mobile.ui.player.PlayerViewModel");
            ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
            return new ViewModelFactories.FactoryFactory(application, viewModelKeys, viewModelBuilder);
        }

        @Override
        public void injectMainActivity(MobileMainActivity mobileMainActivity) {
            // Navigation items come from the cached provider, while AppInfo is rebuilt on each
            // call.
            mobileMainActivity.navigationItems = navigationItemsProvider.get();
            mobileMainActivity.appInfo = AppComponent.provideAppInfo(singletonC);
        }

        @Override
        public void injectPlayerActivity(MobilePlayerActivity mobilePlayerActivity) {
            // Each injection makes its own ActivityAdManager with a fresh request builder; nothing
            // is shared between activities.
            mobilePlayerActivity.adManager = new ActivityAdManager(new AdRequest.Builder());
            mobilePlayerActivity.appInfo = AppComponent.provideAppInfo(singletonC);
            mobilePlayerActivity.encodedString = "nU0pIsuAJj8c74eNqMlcX0fwJVFgW3Wo5iBlOwMb55goUE1s0YNWw4e6SZjBvuI1";
            // The name "app_settings" and MODE_PRIVATE must match the ones used in
            // injectSettingsActivity, so both screens read the same preferences.
            mobilePlayerActivity.prefs = AppContextHolder.provideContext(singletonC.applicationContextModule)
                    .getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        }

        @Override
        public void injectPlayListParserActivity(PlayListParserActivity playListParserActivity) {
            playListParserActivity.adManager = new ActivityAdManager(new AdRequest.Builder());
            playListParserActivity.appInfo = AppComponent.provideAppInfo(singletonC);
            playListParserActivity.encodedString = "nU0pIsuAJj8c74eNqMlcX0fwJVFgW3Wo5iBlOwMb55goUE1s0YNWw4e6SZjBvuI1";
        }

        @Override
        public void injectSplashActivity(MobileSplashActivity mobileSplashActivity) {
            mobileSplashActivity.appInfo = AppComponent.provideAppInfo(singletonC);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            // Uses the same preferences name and mode as injectPlayerActivity, so a setting
            // written on this screen is what the player reads.
            settingsActivity.sharedPreferences = AppContextHolder.provideContext(singletonC.applicationContextModule)
                    .getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        }

        @Override
        public FragmentBuilder fragmentComponentBuilder() {
            // Fragments built from here resolve activity objects, such as the host Activity,
            // through this component.
            return new FragmentComponentBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Serves only the navigation drawer; it builds the items from the activity as Context, so
         * labels resolve against that activity's resources.
         */
        public static final class ActivitySwitchingProvider<T> implements Provider<T> {
            public final ActivityComponentImpl activityCImpl;

            public ActivitySwitchingProvider(AppComponent singletonC,
                                             ActivityRetainedComponentImpl activityRetainedCImpl,
                                             ActivityComponentImpl activityCImpl, int id) {
                this.activityCImpl = activityCImpl;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                Context context = activityCImpl.activity;
                // Primary section in fixed order: add playlist, favorites, then a divider; the
                // array size 3 must match the three slots filled below.
                DrawerItem[] primaryItems = new DrawerItem[3];

                PrimaryDrawerItem addPlayListItem = new PrimaryDrawerItem();
                String addPlayListName = context.getString(R.string.item_add_play_list);
                NameExtensions.setName(addPlayListItem, addPlayListName);
                String addPlayListDescription = context.getString(R.string.item_add_play_list_description);
                // Only the add-playlist entry carries a description line; the other entries have
                // just a name and an icon.
                addPlayListItem.setDescription(new StringHolder(addPlayListDescription));
                IconExtensions.setIcon(addPlayListItem, FontAwesome.Icon.faw_list);
                addPlayListItem.clickListener = NavigationActions.AddPlayList.INSTANCE;
                // Primary entries are made unselectable, so tapping them runs the click action
                // without leaving a highlighted selection.
                addPlayListItem.selectable = false;
                primaryItems[0] = addPlayListItem;

                PrimaryDrawerItem favoritesItem = new PrimaryDrawerItem();
                String favoritesName = context.getString(R.string.item_favorites);
                NameExtensions.setName(favoritesItem, favoritesName);
                IconExtensions.setIcon(favoritesItem, FontAwesome.Icon.faw_heart);
                favoritesItem.clickListener = NavigationActions.Favorites.INSTANCE;
                favoritesItem.selectable = false;
                primaryItems[1] = favoritesItem;

                primaryItems[2] = new DividerDrawerItem();
                List primaryList = CollectionsKt.listOf(primaryItems);

                // Secondary section holds rate-app and settings, in that order; these items turn
                // off selection through selectionEnabled rather than selectable.
                SecondaryDrawerItem[] secondaryItems = new SecondaryDrawerItem[2];

                SecondaryDrawerItem rateAppItem = new SecondaryDrawerItem();
                String rateAppName = context.getString(R.string.item_rate_app);
                NameExtensions.setName(rateAppItem, rateAppName);
                rateAppItem.clickListener = NavigationActions.RateApp.INSTANCE;
                IconExtensions.setIcon(rateAppItem, FontAwesome.Icon.faw_google_play);
                rateAppItem.selectionEnabled = false;
                secondaryItems[0] = rateAppItem;

                SecondaryDrawerItem settingsItem = new SecondaryDrawerItem();
                String settingsName = context.getString(R.string.settings);
                NameExtensions.setName(settingsItem, settingsName);
                settingsItem.clickListener = NavigationActions.Settings.INSTANCE;
                IconExtensions.setIcon(settingsItem, FontAwesome.Icon.faw_cog);
                settingsItem.selectionEnabled = false;
                secondaryItems[1] = settingsItem;

                List secondaryList = CollectionsKt.listOf(secondaryItems);
                // The two lists stay separate, so NavigationItems keeps primary and secondary
                // entries apart.
                return (T) new NavigationItems(primaryList, secondaryList);
            }
        }
    }

    /**
     * One per fragment or dialog; the fragment argument is not stored, and activity-level objects
     * are read through activityC.
     */
    public static final class FragmentComponentImpl extends BaseFragmentComponent {
        public final AppComponent singletonC;

        public final ActivityComponentImpl activityC;

        public FragmentComponentImpl(AppComponent singletonC,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
            this.singletonC = singletonC;
            this.activityC = activityCImpl;
        }

        @Override
        public void injectAddPlayListDialog(AddPlayListBottomDialog addPlayListBottomDialog) {
            // The file picker is built on the host activity, so it belongs to that activity rather
            // than to the dialog fragment.
            Activity activity = activityC.activity;
            DialogProperties dialogProperties = new DialogProperties();
            // Browsing starts at /mnt, the same folder is used as the fallback directory, and only
            // files ending in m3u, ts or m3u8 (extensions listed without dots) are offered.
            dialogProperties.root = new File("/mnt");
            dialogProperties.error_dir = new File("/mnt");
            dialogProperties.extensions = new String[]{"m3u", "ts", "m3u8"};
            FilePickerDialog filePickerDialog = new FilePickerDialog(activity, dialogProperties);
            filePickerDialog.setTitle("Select a File");
            addPlayListBottomDialog.filePickerDialog = filePickerDialog;
            addPlayListBottomDialog.appInfo = AppComponent.provideAppInfo(singletonC);
        }

        @Override
        public void injectPlayListsFragment(PlayListsFragment playListsFragment) {
            playListsFragment.appInfo = AppComponent.provideAppInfo(singletonC);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            // The two home ad managers each get their own request builder, so configuring one does
            // not affect the other.
            homeFragment.adManager = new HomeAdManager(new AdRequest.Builder());
            homeFragment.secondaryAdManager = new HomeSecondaryAdManager(new AdRequest.Builder());
            homeFragment.appInfo = AppComponent.provideAppInfo(singletonC);
            homeFragment.firstEncodedString = "nU0pIsuAJj8c74eNqMlcX6edt9aMiGJKHcg7Y+7mUqjhHzHNAcDBW+IyU69/8bD3";
            homeFragment.secondEncodedString = "nU0pIsuAJj8c74eNqMlcX2bOLIIqk7DVOjUIer291vco/JgrZpKnmtSMr9oxg/ig";
        }

        @Override
        public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
            favoritesFragment.appInfo = AppComponent.provideAppInfo(singletonC);
        }

        @Override
        public ViewModelFactories.FactoryFactory hiltViewModelFactoryBuilder() {
            // Delegates to the activity component, so fragments get a factory with the same key
            // set and retained parent as their host activity.
            return activityC.hiltViewModelFactoryBuilder();
        }
    }

    /**
     * Collects the SavedStateHandle before build(); build() passes on whatever was set, which is
     * null if savedStateHandle() was never called.
     */
    public static final class ViewModelCBuilder implements ViewModelBuilder {
        public SavedStateHandle savedStateHandle;

        public final AppComponent singletonC;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent singletonC,
                                 ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            return new ViewModelComponentImpl(singletonC, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * build() creates a fragment component under the same activity and retained components that
     * made this builder.
     */
    public static final class FragmentComponentBuilder implements FragmentBuilder {
        public Fragment fragment;

        public final AppComponent singletonC;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public FragmentComponentBuilder(AppComponent singletonC,
                                        ActivityRetainedComponentImpl activityRetainedCImpl,
                                        ActivityComponentImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragmentParam) {
            this.fragment = fragmentParam;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            return new FragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * activity() must be called before build(); otherwise the component holds a null Activity and
     * building the drawer items fails when it calls getString on it.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilder {
        public Activity activity;

        public final AppComponent singletonC;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public ActivityComponentBuilder(AppComponent singletonC,
                                        ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityBuilder activity(Activity activityParam) {
            this.activity = activityParam;
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            return new ActivityComponentImpl(singletonC, activityRetainedCImpl, activity);
        }
    }

    /**
     * Needs no input beyond the application component, so build() can be called directly.
     */
    public static final class ActivityRetainedComponentBuilder implements RetainedBuilder {
        public final AppComponent singletonC;

        public ActivityRetainedComponentBuilder(AppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(singletonC);
        }
    }
}
