package app.injector.module;

import app.covid.remote.RetrofitProvider;
import app.covid.remote.StatsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the StatsService instance from the data source of the given provider.
 */
public final class ProvideRepositoryFactory
        implements Factory {
    public final AppModule module;
    public final Provider<RetrofitProvider> dataProvider;

    public ProvideRepositoryFactory(
            AppModule module, Provider<RetrofitProvider> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // The data source is obtained before the module check, so it is fetched even when the
        // module is null.
        RetrofitProvider data = dataProvider.get();
        // The module has to be present even though the instance does not depend on it.
        if (module == null) {
            throw new NullPointerException();
        }
        // Each call builds a new StatsService around that data source.
        StatsService repository = new StatsService(data);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
