// Stand-in for the Xamarin runtime: it logs each activated peer.
package mono.android;

import java.util.List;

public final class TypeManager {
    public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
        Runtime.log.add(List.of(typeName, sig, instance, List.of(parameterList)));
    }
}
