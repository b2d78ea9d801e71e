package app.lists;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.api.contracts.PointDataApi;
import app.api.contracts.PointListApi;
import app.connection.EncryptedPreferences;
import app.connection.PointListRepository;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.PointHistoryRequest;
import com.honeywell.operate.entities.PointHistoryResponse;
import com.honeywell.operate.entities.PointList;
import com.honeywell.operate.entities.PointListItem;
import com.honeywell.operate.entities.RenamePointListRequest;
import com.honeywell.operate.entities.SearchRequest;
import com.honeywell.operate.entities.SearchResponse;
import com.honeywell.operate.entities.UpdatePointListRequest;
import com.honeywell.operate.entities.WritePointRequest;
import com.honeywell.operate.entities.WritePointResponse;

import hsc.PointDataMessages;

import java.util.ArrayList;
import java.util.List;

import nl.komponents.kovenant.Kovenant;
import nl.komponents.kovenant.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/** The list editor's delete, through PointListPresenter, PointListInteractorImpl and PointListRepository. */
public class PointListDeleteTest {
    @org.junit.Rule
    public final testing.KovenantDispatchers kovenant = new testing.KovenantDispatchers();

    private final List<String> sent = new ArrayList<>();

    private static <V> Promise<V, Exception> done(V value) {
        return Promise.Companion.ofSuccess(value, Kovenant.INSTANCE.getContext());
    }

    private final PointListApi lists = new PointListApi() {
        public Promise<Boolean, Exception> deletePointList(String tag) { sent.add("delete " + tag); return done(true); }
        public Promise<List<PointListItem>, Exception> loadPointListItems(String tag) { throw new AssertionError(); }
        public Promise<String, Exception> updatePointList(UpdatePointListRequest r) {
            sent.add("update " + r.getTag() + " " + r.getEquipments()); return done(r.getTag());
        }
        public Promise<String, Exception> renamePointList(RenamePointListRequest r) {
            sent.add("rename " + r.getTag() + " " + r.getDescription()); return done(r.getTag());
        }
    };

    private ListRepository editor(Asset... listsRoots) throws Exception {
        List<Asset> assets = List.of(listsRoots);
        PointDataApi pointData = new PointDataApi() {
            public Promise<List<Asset>, Exception> getAssets() { sent.add("sync"); return done(assets); }
            public Promise<WritePointResponse, Exception> writePoint(WritePointRequest r) { throw new AssertionError(); }
            public Promise<PointHistoryResponse, Exception> getPointHistory(PointHistoryRequest r) { throw new AssertionError(); }
            public Promise<SearchResponse, Exception> searchPoints(SearchRequest r) { throw new AssertionError(); }
            public Promise<PointDataMessages.EnumValuesResponse, Exception> getEnumValues(PointDataMessages.EnumValuesRequest r) { throw new AssertionError(); }
        };
        PointListRepository repository = new PointListRepository("New List", lists, pointData,
                new EncryptedPreferences(RuntimeEnvironment.getApplication()));
        repository.syncAssets().get();
        return new PointListPresenter(new PointListInteractorImpl(repository));
    }

    private static PointList root(String... tags) {
        List<Asset> children = new ArrayList<>();
        for (String tag : tags) children.add(new PointList(tag, "list " + tag, List.of()));
        return new PointList("$LISTS", "Lists", children);
    }

    @Test
    public void deletingTheOnlyListClearsAndRenamesItInstead() throws Exception {
        ListRepository only = editor(root("L1"));
        only.deleteList("L1");
        only.fetchAll().get();
        assertEquals(List.of("sync", "update L1 []", "rename L1 New List", "sync"), sent);

        sent.clear();
        ListRepository two = editor(root("L1", "L2"));
        two.deleteList("L1");
        two.fetchAll().get();
        assertEquals(List.of("sync", "delete L1", "sync"), sent);
    }
}
