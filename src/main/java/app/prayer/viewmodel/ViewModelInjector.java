/*
 * Sets a PrayerViewModel's public repository field directly, so a caller can supply the repository
 * itself.
 */
package app.prayer.viewmodel;

import repository.PrayerRepository;

public final class ViewModelInjector {
    public static void injectRepository(PrayerViewModel viewModel,
                                        PrayerRepository repository) {
        viewModel.repository = repository;
    }
}
