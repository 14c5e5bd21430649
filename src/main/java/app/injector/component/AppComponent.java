package app.injector.component;

import activity.injector.HealthServiceActivitySubcomponent;
import activity.injector.HomeActivitySubcomponent;
import activity.injector.ImpDataActivitySubcomponent;
import activity.injector.InfoActivitySubcomponent;
import activity.injector.LandingActivitySubcomponent;
import activity.injector.LockdownActivitySubcomponent;
import activity.injector.QuestionsActivitySubcomponent;
import activity.injector.UrlActivitySubcomponent;
import app.covid.remote.CovidInfoService;
import app.covid.remote.RetrofitProvider;
import app.covid.remote.StatsService;
import app.injector.module.AppModule;
import app.injector.module.ProvideDataSourceFactory;
import app.injector.module.ProvideRepositoryFactory;
import app.injector.module.ProvideViewModelFactory;
import com.drasalio.covidcare.HealthServiceActivity;
import com.drasalio.covidcare.HomeActivity;
import com.drasalio.covidcare.ImpDataActivity;
import com.drasalio.covidcare.InfoActivity;
import com.drasalio.covidcare.LandingActivity;
import com.drasalio.covidcare.LockdownActivity;
import com.drasalio.covidcare.QuestionsActivity;
import com.drasalio.covidcare.UrlActivity;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

/**
 * An implementation of Component class.
 * Holds the providers of the injector builders for each activity and the single instances of
 * the data source, repository and view model injected into the activities.
 */

public final class AppComponent implements ComponentBase {

    public Provider<RetrofitProvider>
            dataSourceProvider;

    public Provider<StatsService>
            repositoryProvider;

    public Provider<CovidInfoService>
            viewModelProvider;

    public Provider<HealthServiceActivitySubcomponent.Builder>
            healthServiceBuilderProvider;

    public Provider<HomeActivitySubcomponent.Builder>
            homeBuilderProvider;

    public Provider<ImpDataActivitySubcomponent.Builder>
            impDataBuilderProvider;

    public Provider<InfoActivitySubcomponent.Builder>
            infoBuilderProvider;

    public Provider<LandingActivitySubcomponent.Builder>
            landingBuilderProvider;

    public Provider<LockdownActivitySubcomponent.Builder>
            lockdownBuilderProvider;

    public Provider<QuestionsActivitySubcomponent.Builder>
            questionsBuilderProvider;

    public Provider<UrlActivitySubcomponent.Builder>
            urlBuilderProvider;

    /**
     * Creates the eight builder providers, then the three data providers from builder.appModule. A
     * null builder throws NullPointerException; a null appModule is accepted here and only fails
     * when a Provide*Factory's get() runs.
     */
    public AppComponent(AppComponentBuilder builder) {
        // The builder factories only store this reference and read nothing until get(), so they
        // may be created before the data providers are assigned.
        this.healthServiceBuilderProvider =
                new HealthServiceBuilderFactory(this);

        this.homeBuilderProvider =
                new HomeBuilderFactory(this);

        this.impDataBuilderProvider =
                new ImpDataBuilderFactory(this);

        this.infoBuilderProvider =
                new InfoBuilderFactory(this);

        this.landingBuilderProvider =
                new LandingBuilderFactory(this);

        this.lockdownBuilderProvider =
                new LockdownBuilderFactory(this);

        this.questionsBuilderProvider =
                new QuestionsBuilderFactory(this);

        this.urlBuilderProvider =
                new UrlBuilderFactory(this);

        this.injectSingletonUsingInstance(builder);
    }

    @SuppressWarnings("unchecked")
    private void injectSingletonUsingInstance(AppComponentBuilder builder) {
        // Assigned first: the repository and view model factories capture this provider reference
        // when constructed and would hold null if it were assigned later.
        this.dataSourceProvider =
                DoubleCheck.provider(new ProvideDataSourceFactory(builder.appModule));

        this.repositoryProvider =
                DoubleCheck.provider(new ProvideRepositoryFactory(builder.appModule, dataSourceProvider));

        // The view model reads the same data source provider as the repository.
        this.viewModelProvider =
                DoubleCheck.provider(new ProvideViewModelFactory(builder.appModule, dataSourceProvider));
    }

    /**
     * Builder holding the module instance the AppComponent is created with.
     */
    public static final class AppComponentBuilder {
        /**
         * Read once by the AppComponent constructor and shared by all three Provide*Factory
         * instances; changing it afterwards has no effect on that component.
         */
        public AppModule appModule;

        public AppComponentBuilder() {
        }
    }

    // ====================== Implementation classes for other injectors ====================== //

    // Builder of the injector for HealthServiceActivity class.
    public final class HealthServiceActivityBuilder extends HealthServiceActivitySubcomponent.Builder {
        public HealthServiceActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Null throws NullPointerException and another type throws ClassCastException, so
            // activity is either unset or a HealthServiceActivity.
            this.activity = Objects.requireNonNull((HealthServiceActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Throws IllegalStateException if seedInstance() was never called on this builder.
            if(activity != null) {
                return new HealthServiceActivityInjector(this);
            } else {
                throw new IllegalStateException(HealthServiceActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for HealthServiceActivity
    public final class HealthServiceActivityInjector implements HealthServiceActivitySubcomponent {
        public HealthServiceActivityInjector(HealthServiceActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Another type throws ClassCastException; a null instance throws NullPointerException
            // on the field assignment below.
            HealthServiceActivity injectedInstance = (HealthServiceActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for HomeActivity class.
    public final class HomeActivityBuilder extends HomeActivitySubcomponent.Builder {
        public HomeActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-HomeActivity arguments before storing.
            this.activity = Objects.requireNonNull((HomeActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Fails unless seedInstance() stored an activity first.
            if(activity != null) {
                return new HomeActivityInjector(this);
            } else {
                throw new IllegalStateException(HomeActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for HomeActivity
    public final class HomeActivityInjector implements HomeActivitySubcomponent {
        public HomeActivityInjector(HomeActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-HomeActivity instance.
            HomeActivity injectedInstance = (HomeActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for ImpDataActivity class.
    public final class ImpDataActivityBuilder extends ImpDataActivitySubcomponent.Builder {
        public ImpDataActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-ImpDataActivity arguments, so activity is never set to a wrong
            // value.
            this.activity = Objects.requireNonNull((ImpDataActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // seedInstance() must run before this, or IllegalStateException is thrown.
            if(activity != null) {
                return new ImpDataActivityInjector(this);
            } else {
                throw new IllegalStateException(ImpDataActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for ImpDataActivity
    public final class ImpDataActivityInjector implements ImpDataActivitySubcomponent {
        public ImpDataActivityInjector(ImpDataActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-ImpDataActivity instance.
            ImpDataActivity injectedInstance = (ImpDataActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for InfoActivity class.
    public final class InfoActivityBuilder extends InfoActivitySubcomponent.Builder {
        public InfoActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-InfoActivity arguments before storing.
            this.activity = Objects.requireNonNull((InfoActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Without a prior seedInstance() call this throws IllegalStateException.
            if(activity != null) {
                return new InfoActivityInjector(this);
            } else {
                throw new IllegalStateException(InfoActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for InfoActivity
    public final class InfoActivityInjector implements InfoActivitySubcomponent {
        public InfoActivityInjector(InfoActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-InfoActivity instance.
            InfoActivity injectedInstance = (InfoActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for LandingActivity class.
    public final class LandingActivityBuilder extends LandingActivitySubcomponent.Builder {
        public LandingActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-LandingActivity arguments before storing.
            this.activity = Objects.requireNonNull((LandingActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Fails unless seedInstance() stored an activity first.
            if(activity != null) {
                return new LandingActivityInjector(this);
            } else {
                throw new IllegalStateException(LandingActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for LandingActivity
    public final class LandingActivityInjector implements LandingActivitySubcomponent {
        public LandingActivityInjector(LandingActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Sets two fields: statsService from the repository provider and statsLoader from the view
            // model provider, both built on the shared data source provider. Fails on null or a
            // non-LandingActivity instance.
            LandingActivity injectedInstance = (LandingActivity) instance;

            // Inject StatsService instance.
            injectedInstance.statsService = repositoryProvider.get();
            // Inject CovidInfoService instance.
            injectedInstance.statsLoader = viewModelProvider.get();
        }
    }

    // Builder of the injector for LockdownActivity class.
    public final class LockdownActivityBuilder extends LockdownActivitySubcomponent.Builder {
        public LockdownActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-LockdownActivity arguments before storing.
            this.activity = Objects.requireNonNull((LockdownActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Without a prior seedInstance() call this throws IllegalStateException.
            if(activity != null) {
                return new LockdownActivityInjector(this);
            } else {
                throw new IllegalStateException(LockdownActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for LockdownActivity
    public final class LockdownActivityInjector implements LockdownActivitySubcomponent {
        public LockdownActivityInjector(LockdownActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-LockdownActivity instance.
            LockdownActivity injectedInstance = (LockdownActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for QuestionsActivity class.
    public final class QuestionsActivityBuilder extends QuestionsActivitySubcomponent.Builder {
        public QuestionsActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-QuestionsActivity arguments before storing.
            this.activity = Objects.requireNonNull((QuestionsActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Fails unless seedInstance() stored an activity first.
            if(activity != null) {
                return new QuestionsActivityInjector(this);
            } else {
                throw new IllegalStateException(QuestionsActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for QuestionsActivity
    public final class QuestionsActivityInjector implements QuestionsActivitySubcomponent {
        public QuestionsActivityInjector(QuestionsActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-QuestionsActivity instance.
            QuestionsActivity injectedInstance = (QuestionsActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }

    // Builder of the injector for UrlActivity class.
    public final class UrlActivityBuilder extends UrlActivitySubcomponent.Builder {
        public UrlActivity activity;

        @Override
        public void seedInstance(Object activity) {
            // Rejects null and non-UrlActivity arguments before storing.
            this.activity = Objects.requireNonNull((UrlActivity) activity);
        }

        @Override
        public AndroidInjector<Object> build() {
            // Without a prior seedInstance() call this throws IllegalStateException.
            if(activity != null) {
                return new UrlActivityInjector(this);
            } else {
                throw new IllegalStateException(UrlActivity.class
                        .getCanonicalName() + " must be set");
            }
        }
    }

    // Type implementation of Injector interface to inject member instances for UrlActivity
    public final class UrlActivityInjector implements UrlActivitySubcomponent {
        public UrlActivityInjector(UrlActivityBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Fails on null or a non-UrlActivity instance.
            UrlActivity injectedInstance = (UrlActivity) instance;

            injectedInstance.statsService = repositoryProvider.get(); // Inject StatsService instance.
        }
    }
}
