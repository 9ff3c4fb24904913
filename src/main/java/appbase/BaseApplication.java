package appbase;

import android.app.Application;

/**
 * Base of the application class.
 */
public abstract class BaseApplication extends Application {}
