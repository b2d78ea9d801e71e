package app.detail;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Empty subclass that binds TypeReference to DetailView and adds no members.
 */
public final class DetailViewPresenter extends TypeReference<DetailView> {
}
