/*
 * Base for remote services; each instance owns its own ServiceExecutors instance.
 */
package app.covid.remote;

public abstract class BaseService {
    public final ServiceExecutors executors = new ServiceExecutors();

    public BaseService(RetrofitProvider retrofitProvider) {
    }
}
