/*
 * Abstract application base class that adds nothing to Application.
 */
package appbase;

import android.app.Application;

public abstract class BaseApplication extends Application {}
