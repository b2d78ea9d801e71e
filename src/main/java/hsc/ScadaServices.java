/*
 * Holds a hook for registering extensions, and registerAllExtensions adds none.
 */
package hsc;

public final class ScadaServices {
  private ScadaServices() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
