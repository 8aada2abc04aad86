/*
 * Deprecated union of the options and components contracts, and the type that GlideModuleLoader
 * requires.
 */
package app.glide.modules;

@Deprecated
public interface LegacyGlideModule extends GlideComponentsRegistry, GlideOptionsProvider {}
