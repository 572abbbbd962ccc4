/*
 * Drives PrayerViewModel against the local content server provided by ContentServerRule and reads
 * its LiveData fields after each refresh. awaitMain polls until a condition holds on the main
 * thread, because results arrive asynchronously after a refresh call returns. The tests cover a
 * successful load, an unreachable server and an HTTP error, and each checks that loading ends up
 * FALSE whatever the outcome.
 */
package app.prayer.viewmodel;

import static org.junit.Assert.assertEquals;
import static testing.ContentServerRule.awaitMain;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repository.PrayerRepository;
import testing.ContentServerRule;

@RunWith(RobolectricTestRunner.class)
public class PrayerViewModelTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void loadsFillDuasAndSectionsAndClearError() {
        PrayerViewModel viewModel = new PrayerViewModel();
        viewModel.refreshDuas();
        // loading is already TRUE when refreshDuas returns, before any response has arrived.
        assertEquals(Boolean.TRUE, viewModel.loading.getValue());
        awaitMain(() -> viewModel.duas.getValue() != null);
        assertEquals("Азон", viewModel.duas.getValue().get(0).getName());
        // Image paths from the server come back as absolute URLs built on the server's base URL.
        assertEquals(server.baseUrl() + "images/azan.png", viewModel.duas.getValue().get(0).getImage());

        viewModel.refreshSections();
        awaitMain(() -> viewModel.sections.getValue() != null);
        assertEquals(3, viewModel.sections.getValue().size());
        assertEquals("Рамазон", viewModel.sections.getValue().get(2).getName());
        assertEquals(Boolean.FALSE, viewModel.error.getValue());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }

    @Test
    public void stoppedServerSetsErrorAndEndsLoading() {
        // With the server stopped before the view model exists, the request fails to connect
        // rather than getting an HTTP status.
        server.stop();
        PrayerViewModel viewModel = new PrayerViewModel();
        viewModel.refreshPrayers();
        awaitMain(() -> Boolean.TRUE.equals(viewModel.error.getValue()));
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }

    @Test
    public void httpErrorSetsError() {
        // The property is set before the view model is built, so its requests go to a path the
        // server does not serve.
        System.setProperty(PrayerRepository.BASE_URL_PROPERTY, server.baseUrl() + "missing/");
        PrayerViewModel viewModel = new PrayerViewModel();
        viewModel.refreshSections();
        awaitMain(() -> Boolean.TRUE.equals(viewModel.error.getValue()));
        // On failure sections keeps its null start value instead of becoming an empty list.
        assertEquals(null, viewModel.sections.getValue());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }
}
