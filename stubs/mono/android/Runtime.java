// Stand-in for the Xamarin runtime: it logs each registration, activation and call handed to
// the managed side.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Runtime {
    public static final List<List<Object>> log = new ArrayList<>();

    public static void register(String managedType, Class nativeClass, String methods) {
        log.add(List.of(managedType, nativeClass, methods));
    }

    public static void call(Object peer, String method, Object argument) {
        log.add(Arrays.asList(peer, method, argument));
    }
}
