/*
 * Builds the app-wide dependency component on demand and injects the application into it once, at
 * the start of onCreate. The component manager asks the supplier for a component, which is built
 * with this application as its context. hiltInternalInject casts that component to the app's
 * injector to fill the app's fields.
 */
package com.st.bluems;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated Hilt_BlueMsApp. */
public abstract class Hilt_BlueMsApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier hands this application to the context module, so the component's application
   * context is the app itself.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBlueMsApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BlueMsApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so the fields are set before the rest of onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so the app is injected at most once.
    if (!injected) {
      injected = true;
      ((BlueMsApp_GeneratedInjector) generatedComponent()).injectBlueMsApp(UnsafeCasts.<BlueMsApp>unsafeCast(this));
    }
  }
}
