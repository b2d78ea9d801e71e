package app.alarms.presenter;

import app.assets.AssetListView;
import app.assets.SectionView;
import app.detail.NullableSubjectDetailRequest;

/**
 * SectionView here is app.assets.SectionView by import, not this package's interface.
 */
public interface AssetView extends SectionView, AssetListView, io.reactivex.disposables.Disposable {

    void setEnabled(boolean state);

    io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> observeRequest();

    void setName(String value);

    androidx.databinding.ObservableField<Boolean> observeEnabled();

    void setDescription(String value);

    androidx.databinding.ObservableField<String> getName();

    void show();

    void hide();
}
