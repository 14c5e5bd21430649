// Stand-in for Remote Config's set-settings callable (obfuscated e.d.b.u.f_2): applies the settings.
package e.d.b.u;

import java.util.concurrent.Callable;

public class f_2 implements Callable<Void> {
    private final g_2 config;
    private final m settings;

    public f_2(g_2 config, m settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
