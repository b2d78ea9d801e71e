/*
 * Drives point-list edits from ListSelectorPresenter and PointListPresenter through
 * PointListInteractorImpl and PointListRepository, and checks the exact sequence of API calls. The
 * anonymous PointListApi and PointDataApi record each call as a string in sent and answer with
 * promises that are already resolved. PointDataApi methods outside list work throw AssertionError.
 * Each repository gets "New List" as its default name and awaits one syncAssets before use, so
 * every expected sequence begins with "sync".
 */
package app.lists;

import static testing.KovenantDispatchers.await;
import static org.junit.Assert.assertEquals;

import app.lists.selector.ListSelectorPresenter;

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
/** Adding a point to a list and the only-list rule, through the selector presenter, PointListInteractorImpl and PointListRepository (the list editor from the start: ListEditorJobTest). */
public class PointListJobsTest {
    @org.junit.Rule
    public final testing.KovenantDispatchers kovenant = new testing.KovenantDispatchers();

    private final List<String> sent = new ArrayList<>();

    /**
     * Returns a promise that has already succeeded on the current Kovenant context, so each faked
     * call completes at once.
     */
    private static <V> Promise<V, Exception> done(V value) {
        return Promise.Companion.ofSuccess(value, Kovenant.INSTANCE.getContext());
    }

    private final PointListApi lists = new PointListApi() {
        public Promise<Boolean, Exception> deletePointList(String tag) { sent.add("delete " + tag); return done(true); }
        // Reports the same three members whatever the tag, so an added point lands after FIC101,
        // LIC201 and AI202.
        public Promise<List<PointListItem>, Exception> loadPointListItems(String tag) {
            sent.add("members " + tag);
            return done(List.of(new PointListItem("FIC101", "flow", true), new PointListItem("LIC201", "level", true), new PointListItem("AI202", "pH", true)));
        }
        public Promise<String, Exception> updatePointList(UpdatePointListRequest r) {
            // A null tag in the recorded text marks a newly created list, as the first test's
            // expected log shows.
            sent.add("update " + r.getTag() + " " + r.getDescription() + " " + r.getEquipments()); return done(r.getTag());
        }
        public Promise<String, Exception> renamePointList(RenamePointListRequest r) {
            sent.add("rename " + r.getTag() + " " + r.getDescription()); return done(r.getTag());
        }
    };

    private PointListRepository repository(Asset... listsRoots) throws Exception {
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
        // This first sync hands the repository the given roots, from which it learns which lists
        // exist.
        await(repository.syncAssets());
        return repository;
    }

    /**
     * The children are empty PointLists under the "$LISTS" root. The second test shows that their
     * count changes how a delete is carried out.
     */
    private static PointList root(String... tags) {
        List<Asset> children = new ArrayList<>();
        for (String tag : tags) children.add(new PointList(tag, "list " + tag, List.of()));
        return new PointList("$LISTS", "Lists", children);
    }

    @Test
    public void aPointGoesToAnExistingListAndToANewNamedList() throws Exception {
        ListSelectorPresenter selector = new ListSelectorPresenter(new PointListInteractorImpl(repository(root("L1"))));
        // No API call is recorded here. The expected log shows P101 as the point that both
        // following calls add.
        selector.deleteSelectorList("P101");
        await(selector.addList("L1"));
        await(selector.fetchSelectorList("Pumps"));
        // Trace: one sync at build. addList reads L1's three members, writes them back with P101
        // appended and a null description, then syncs. fetchSelectorList creates Pumps holding
        // only P101 with a null tag, then syncs.
        assertEquals(List.of("sync", "members L1", "update L1 null [FIC101, LIC201, AI202, P101]", "sync",
                "update null Pumps [P101]", "sync"), sent);
    }

    /** The editor's delete: the only list is cleared and renamed to the default name instead. */
    @Test
    public void deletingTheOnlyListClearsAndRenamesItInstead() throws Exception {
        // Typed as ListRepository, so deleteList and fetchAll are reached through that interface
        // of PointListPresenter.
        ListRepository only = new PointListPresenter(new PointListInteractorImpl(repository(root("L1"))));
        only.deleteList("L1");
        await(only.fetchAll());
        // With one child under the root, deleting L1 empties its members and renames it to the
        // default "New List"; no delete call is made.
        assertEquals(List.of("sync", "update L1 null []", "rename L1 New List", "sync"), sent);

        sent.clear();
        ListRepository two = new PointListPresenter(new PointListInteractorImpl(repository(root("L1", "L2"))));
        two.deleteList("L1");
        await(two.fetchAll());
        // With two lists, the same call issues a real delete, with no update or rename recorded.
        assertEquals(List.of("sync", "delete L1", "sync"), sent);
    }
}
