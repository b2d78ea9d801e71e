package app.assets;

import app.bratanex.DetailNavigationArgs;

import com.honeywell.operate.entities.SectionDefinition;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Attach and detach both take DetailNavigationArgs; sections are observed through PublishSubject.
 */
public interface SectionView {
    void onAttach(DetailNavigationArgs navigationParams);
    void onDetach(DetailNavigationArgs navigationParams);

    ObservableState getState();
    PublishSubject<List<SectionDefinition>> observeSections();
}
