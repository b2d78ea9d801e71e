package app.detail;

import b.b.a.a.y_2;

/**
 * Empty subclass that binds y_2 to DetailView and adds no members.
 */
public final class DetailViewPresenter extends y_2<DetailView> {
}
