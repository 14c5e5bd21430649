package app.injector.module;

import app.covid.remote.CovidInfoService;
import app.covid.remote.RetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the CovidInfoService instance from the data source of the given provider.
 */
public final class ProvideViewModelFactory
        implements Factory {
    public final AppModule module;
    public final Provider<RetrofitProvider> dataProvider;

    public ProvideViewModelFactory(
            AppModule module, Provider<RetrofitProvider> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // The data source is obtained before the module check, so a null module still fetches it
        // first.
        RetrofitProvider data = dataProvider.get();
        // The module has to be present even though the instance does not depend on it.
        if (module == null) {
            throw new NullPointerException();
        }
        // Each call builds a new CovidInfoService around that data source.
        CovidInfoService viewModel = new CovidInfoService(data);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
