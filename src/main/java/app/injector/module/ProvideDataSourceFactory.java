package app.injector.module;

import app.covid.remote.RetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates the RetrofitProvider data source instance.
 */
public final class ProvideDataSourceFactory implements Factory {
    public final AppModule module;

    /**
     * A null module is accepted here and rejected only when get() runs.
     */
    public ProvideDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module has to be present even though the instance does not depend on it.
        if (module == null) {
            throw new NullPointerException();
        }
        // Built fresh on each call; this factory keeps no instance of its own.
        RetrofitProvider dataSource = new RetrofitProvider();
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
