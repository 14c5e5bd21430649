// Stand-in for ButterKnife's runtime: finds the generated <Target>_ViewBinding class and runs it.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Looks for <Class>_ViewBinding from the target's class upward, stopping at android., androidx.
 * and java. classes, then builds it with (target, source). ButterKnife caches each found
 * constructor, but this stub repeats the reflective lookup on every bind.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Binding " + binding.getName() + " failed", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create binding " + binding.getName(), e);
            }
        }
        return () -> {
        };
    }
}
