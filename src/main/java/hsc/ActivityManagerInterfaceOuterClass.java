/*
 * Non-instantiable holder whose extension-registration hook adds nothing to the given registry.
 */
package hsc;

public final class ActivityManagerInterfaceOuterClass {
	private ActivityManagerInterfaceOuterClass() {
	}

	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
}
