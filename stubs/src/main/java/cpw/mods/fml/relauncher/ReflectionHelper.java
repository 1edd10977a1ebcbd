// Stand-in for Forge 1.7.10 (FML), not the real one.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    /** Reads the first field declared in the class under one of the names, private or not. */
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field field = classToAccess.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(instance);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("no field " + String.join(", ", fieldNames) + " in " + classToAccess.getName());
    }
}
