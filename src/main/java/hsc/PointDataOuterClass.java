/*
 * Holds a hook for registering extensions, and registerAllExtensions adds none.
 */
package hsc;

public final class PointDataOuterClass {
  private PointDataOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
