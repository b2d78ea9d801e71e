/*
 * Runs a search end to end against a local server. The server starts on localhost; the
 * PlexusClient logs in with the server's certificate and fetches the user with tokens from a
 * sign-in. SearchPresenter2 then queries through SearchPager and PointDataClient. Results come
 * back per asset, with equipment and point hits. Opening one hit records it both through the
 * callback and at the top of the history. The @After hook disposes the client and stops the
 * server.
 */
package app.search;

import static testing.KovenantDispatchers.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.connection.EncryptedPreferences;
import app.connection.PlexusClient;
import app.connection.PointDataClient;
import app.detail.SearchPager;

import com.google.gson.JsonObject;
import com.honeywell.operate.entities.AssetSearchResult;
import com.honeywell.operate.entities.SearchResponse;
import com.honeywell.operate.entities.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.SignInTokens;

/** Search through SearchPresenter2, SearchPager and PointDataClient against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchJobTest {
    @org.junit.Rule
    public final testing.KovenantDispatchers kovenant = new testing.KovenantDispatchers();

    private StandInServer server;
    private final PlexusClient plexus = new PlexusClient();

    @After
    public void stop() {
        plexus.dispose();
        server.stop();
    }

    @Test
    public void aTermFindsPointsGroupedByAssetAndOpensOne() throws Exception {
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0);
        plexus.login("localhost", server.certificatePem()).get();
        Thread.sleep(1000);
        JsonObject tokens = SignInTokens.signIn(server, "verifier-" + "c".repeat(40));
        // The access and ID tokens from sign-in give the client its user before any point-data
        // call is made.
        plexus.fetchUser(tokens.get("access_token").getAsString(), tokens.get("id_token").getAsString()).get();

        Context context = RuntimeEnvironment.getApplication();
        List<String> opened = new ArrayList<>();
        SearchPresenter presenter = new SearchPresenter2(new SearchPager(new PointDataClient(plexus)), opened::add,
                new EncryptedPreferences(context));
        presenter.clear();
        // A shorter query is searched and awaited first; only the second query's response is
        // checked.
        await(presenter.search("10"));
        SearchResponse response = await(presenter.search("101"));

        List<String> found = new ArrayList<>();
        for (AssetSearchResult asset : response.getAssets()) {
            found.add(asset.getName());
            for (SearchResult point : asset.getEquipmentResults()) found.add(point.getName());
            for (SearchResult point : asset.getPointResults()) found.add(point.getName());
        }
        // Flattened as asset name, then its equipment names, then its point names. That means one
        // asset, Intake, holding P101 as equipment and FIC101 as a point.
        assertEquals(List.of("Intake", "P101", "FIC101"), found);

        // Opens the first equipment hit of the first asset under the term "101". The callback
        // should fire once and that term should head the history.
        presenter.openItem("101", response.getAssets().get(0).getEquipmentResults().get(0).getPoint());
        assertEquals(1, opened.size());
        assertEquals("101", presenter.getResults().getItems().get(0).getTerm());
    }
}
