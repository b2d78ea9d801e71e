/*
 * A Kodein TypeReference that captures this package's SectionView, not app.assets' one, as a
 * generic type token.
 */
package app.alarms.presenter;

public final class SectionAdapter extends com.github.salomonbrys.kodein.TypeReference<SectionView> {
}
