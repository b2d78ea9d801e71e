package app.alarms.presenter;

import app.detail.NullableSubjectDetailRequest;

/**
 * The parent is fully qualified because it shares this interface's simple name.
 */
public interface SectionView extends app.assets.SectionView, y.c.i.c {

    void showDetails();

    void setSubtitle(String value);

    y.c.p.a<NullableSubjectDetailRequest> observeRequest();

    w.k.i<String> getTitle();

    void setName(String value);

    w.k.i<Boolean> observeEnabled();
}
