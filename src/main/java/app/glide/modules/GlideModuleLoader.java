/*
 * Loads a module by its fully qualified class name through reflection. It resolves the class,
 * calls its no-argument constructor, and then checks that the instance is a LegacyGlideModule.
 * Every failure becomes an unchecked exception that keeps the cause, so a caller gets either a
 * usable module or a throw.
 */
package app.glide.modules;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Simple helper class for loading classes used to configure Glide.
 */
@Deprecated
public final class GlideModuleLoader {

    public static LegacyGlideModule loadModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module = null;
        try {
            // getDeclaredConstructor also finds non-public constructors, but newInstance then
            // fails with IllegalAccessException unless the constructor is accessible from this
            // class.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            // reportInstantiationFailure always throws, so each catch ends the method and module
            // is non-null past this block.
            reportInstantiationFailure(clazz, e);
        } catch (IllegalAccessException e) {
            reportInstantiationFailure(clazz, e);
        } catch (NoSuchMethodException e) {
            reportInstantiationFailure(clazz, e);
        } catch (InvocationTargetException e) {
            reportInstantiationFailure(clazz, e);
        }

        // This rejects classes that load and construct but do not implement LegacyGlideModule; the
        // message shows the instance's toString.
        if (!(module instanceof LegacyGlideModule)) {
            throw new RuntimeException(
                    "Expected instanceof GlideModule, but found: " + module);
        }
        return (LegacyGlideModule) module;
    }

    public static void reportInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
