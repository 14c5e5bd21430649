package app.injector.module;

import com.drasalio.covidcare.application.CovidCareDelhiApplication;

/**
 * Module of the application component. The data source, repository and view model instances it
 * provides are created by the Provide*Factory classes of this package.
 */
public class AppModule {

    /**
     * The application argument is not kept; the module holds no state.
     */
    public AppModule(CovidCareDelhiApplication application) {
    }
}
