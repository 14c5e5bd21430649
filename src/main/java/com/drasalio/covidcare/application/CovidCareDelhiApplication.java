/*
 * Sets up app-wide state when the process starts: stores the application as a static context,
 * builds the Dagger AppComponent, registers an injector factory for eight activity classes,
 * configures Fresco's image pipeline and turns on Crashlytics data collection. The static instance
 * is set first because the Fresco steps read it back as their context. activityInjector() returns
 * the dispatching injector built here, so an activity asking for injection gets the factory
 * registered for its exact class.
 */
package com.drasalio.covidcare.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.injector.component.ComponentBase;
import app.injector.component.AppComponent;
import app.injector.module.AppModule;

import com.drasalio.covidcare.HealthServiceActivity;
import com.drasalio.covidcare.HomeActivity;
import com.drasalio.covidcare.ImpDataActivity;
import com.drasalio.covidcare.InfoActivity;
import com.drasalio.covidcare.LandingActivity;
import com.drasalio.covidcare.LockdownActivity;
import com.drasalio.covidcare.QuestionsActivity;
import com.drasalio.covidcare.UrlActivity;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CovidCareDelhiApplication extends Application
    implements HasActivityInjector {

  /**
   * Null until onCreate runs; it holds this Application instance afterwards.
   */
  public static Context instance;
  /**
   * Static handle to the component built in onCreate, for code that has no injector.
   */
  public static ComponentBase appComponent;

  public DispatchingAndroidInjector<Activity> activityInjector;

  @Override
  public void onCreate() {
    super.onCreate();
    CovidCareDelhiApplication.instance = this;

    // The builder receives an AppModule wrapping this application before the component is
    // constructed from it.
    AppComponent.AppComponentBuilder builder = new AppComponent.AppComponentBuilder();
    builder.appModule = new AppModule(this);
    AppComponent component = new AppComponent(builder);
    appComponent = component;

    // Injector providers keyed by activity class
    HashMap map = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
    // The capacity 8 / 0.75 + 1 = 11 lets the eight entries stay under the 0.75 load factor (11 ×
    // 0.75 = 8.25) without rehashing. LinkedHashMap keeps them in insertion order.
    map.put(HealthServiceActivity.class, component.healthServiceBuilderProvider);
    map.put(HomeActivity.class, component.homeBuilderProvider);
    map.put(ImpDataActivity.class, component.impDataBuilderProvider);
    map.put(InfoActivity.class, component.infoBuilderProvider);
    map.put(LandingActivity.class, component.landingBuilderProvider);
    map.put(LockdownActivity.class, component.lockdownBuilderProvider);
    map.put(QuestionsActivity.class, component.questionsBuilderProvider);
    map.put(UrlActivity.class, component.urlBuilderProvider);
    // The map always holds eight entries here, so the unmodifiable view is always the branch
    // taken.
    Map injectorFactories = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    activityInjector = new DispatchingAndroidInjector<>(injectorFactories);

    Context context = CovidCareDelhiApplication.instance;
    ImagePipelineConfig config = getImagePipelineConfig(context);

    // Only flips the initialized flag; a second run logs a warning instead of failing.
    if (Fresco.sIsInitialized) {
      FLog.w(Fresco.TAG,
          "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
    } else {
      Fresco.sIsInitialized = true;
    }
    NativeCodeSetup.sUseNativeCode = true;
    // Load the native image pipeline code if it is not loaded yet
    if (!NativeLoader.isInitialized()) {
      // The init method is looked up by reflection. If the class or method is missing or init
      // throws, a new SystemDelegate is handed to NativeLoader.init and startup continues.
      try {
        Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
            .getMethod("init", Context.class).invoke(null, context);
      } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
        NativeLoader.init(new SystemDelegate());
      }
    }
    // The controller builder supplier gets the application context rather than the activity-free
    // static one, although both refer to this application.
    Context applicationContext = context.getApplicationContext();
    // The pipeline factory is initialized with the config first. Then one supplier instance is
    // stored in both Fresco's and SimpleDraweeView's static fields, so drawee views build
    // controllers from this pipeline.
    ImagePipelineFactory.initialize(config);
    SimpleDraweeView.sDraweecontrollerbuildersupplier = Fresco.sDraweeControllerBuilderSupplier = new PipelineDraweeControllerBuilderSupplier(applicationContext);

    // getInstance throws if the default FirebaseApp has not been initialized yet, which aborts
    // onCreate before Crashlytics is touched.
    FirebaseApp firebase = FirebaseApp.getInstance();
    firebase.checkNotDeleted();
    FirebaseCrashlytics crashlytics = firebase.componentRuntime.get(FirebaseCrashlytics.class);
    // A missing Crashlytics component stops startup with a NullPointerException instead of failing
    // later.
    if (crashlytics == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    // Turns crash data collection on for every launch, whatever was stored before.
    crashlytics.core.dataCollectionArbiter.setCrashlyticsDataCollectionEnabled(true);
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  /**
   * Sets the memory chunk type and transcoder type on the config builder and disables native code
   * in the experiments builder. It then builds the config from the experiments builder's parent
   * config builder, which carries those settings.
   */
  private ImagePipelineConfig getImagePipelineConfig(Context context) {
    ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);
    configBuilder.mMemoryChunkType = 1;
    configBuilder.mImageTranscoderType = 1;
    ImagePipelineExperiments.Builder pipelineBuilder = configBuilder.mExperimentsBuilder;
    pipelineBuilder.mNativeCodeDisabled = true;

    return new ImagePipelineConfig(pipelineBuilder.mConfigBuilder, null);
  }
}
