/*
 * Joins application injection with the retained-component builder hook, which AppComponent
 * supplies through inject and retainedComponentBuilder.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseAppComponent implements SmartTvInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
