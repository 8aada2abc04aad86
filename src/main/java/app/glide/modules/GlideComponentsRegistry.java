/*
 * Deprecated single-method contract for modules that register components and take no arguments.
 */
package app.glide.modules;

@Deprecated
public interface GlideComponentsRegistry {

    void registerComponents();
}
