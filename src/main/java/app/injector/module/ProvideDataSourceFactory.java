package app.injector.module;

import app.covid.remote.RetrofitProvider;

/**
 * Creates the RetrofitProvider data source instance.
 */
public final class ProvideDataSourceFactory implements f.b.b_2 {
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
        e.d.a.b.e.n.r.b_2.d(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
