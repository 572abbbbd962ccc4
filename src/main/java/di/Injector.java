/*
 * Creates one Component holding a single PrayerRepository when the class is first loaded. Every
 * inject call hands that same repository to the given view model through ViewModelInjector.
 */
package di;

import app.prayer.viewmodel.PrayerViewModel;
import app.prayer.viewmodel.ViewModelInjector;
import repository.PrayerRepository;

/**
 * Holds the one component of the app; view models ask it for their dependencies.
 */
public final class Injector {

    private static final Component COMPONENT = new Component(new PrayerRepository());

    public static Component getComponent() {
        return COMPONENT;
    }

    /**
     * Its constructor is package-private, so only Injector creates it.
     */
    public static final class Component {
        private final PrayerRepository repository;

        Component(PrayerRepository repository) {
            this.repository = repository;
        }

        public void inject(PrayerViewModel viewModel) {
            ViewModelInjector.injectRepository(viewModel, repository);
        }
    }
}
