// Stand-in for the App Center SDK's Crashes service (see com.microsoft.appcenter.AppCenter): only
// named as a service to start; it collects and sends nothing.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    private Crashes() {
    }
}
