package app.assets;

import app.bratanex.DetailNavigationArgs;

import com.honeywell.operate.entities.SectionDefinition;

import java.util.List;

import y.c.p.b_2;

/**
 * Attach and detach both take DetailNavigationArgs; sections are observed through b_2.
 */
public interface SectionView {
    void onAttach(DetailNavigationArgs navigationParams);
    void onDetach(DetailNavigationArgs navigationParams);

    ObservableState getState();
    b_2<List<SectionDefinition>> observeSections();
}
