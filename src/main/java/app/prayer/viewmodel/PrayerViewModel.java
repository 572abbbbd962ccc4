/*
 * Loads sections, prayers and duas from a PrayerRepository as RxJava Singles, with the work on the
 * io scheduler and the results handled on the Android main thread. Each load sets loading to true
 * first. On success it stores the list in its own LiveData and clears error; on failure it sets
 * error; in both cases loading goes back to false. All subscriptions are held in one
 * CompositeDisposable, which onCleared disposes.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cards.DuaItem;
import di.Injector;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.PrayerRepository;
import section.SectionItem;

import java.util.List;

public class PrayerViewModel extends ViewModel {

    public PrayerRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shared by all three loads, so when loads overlap, the last callback to finish decides the
     * final values of loading and error.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<Boolean> error = new MutableLiveData<>();

    public MutableLiveData<List<Object>> items = new MutableLiveData<>();
    public MutableLiveData<List<Object>> prayers = new MutableLiveData<>();
    public MutableLiveData<List<DuaItem>> duas = new MutableLiveData<>();
    public MutableLiveData<List<Object>> extraItems = new MutableLiveData<>();
    public MutableLiveData<List<SectionItem>> sections = new MutableLiveData<>();

    public PrayerViewModel() {
        // Every load dereferences repository, so it has to be set here, or through
        // ViewModelInjector, before any load runs.
        Injector.getComponent().inject(this);
    }

    private void loadSections() {
        // setValue needs the main thread, so loads must be started from it; observeOn moves the
        // callbacks back there.
        loading.setValue(true);

        disposables.add(
                repository.getSections()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<SectionItem>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // error is set before loading turns false, so an observer
                                    // reacting to loading=false already sees the new error value.
                                    error.setValue(true);
                                    loading.setValue(false);
                                    e.printStackTrace();
                                }

                                @Override
                                public void onSuccess(List<SectionItem> result) {
                                    sections.setValue(result);
                                    error.setValue(false);
                                    loading.setValue(false);

                                }
                            }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the composite also disposes anything added later. A load called after
        // clearing is cancelled at once, and pending callbacks no longer fire.
        disposables.dispose();
    }

    public void loadPrayers() {
        loading.setValue(true);

        disposables.add(repository.getPrayers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Object>>() {

                    @Override
                    public void onError(Throwable error) {
                        // The callback parameter named error hides the LiveData field, so the
                        // field is reached through the outer instance.
                        PrayerViewModel.this.error.setValue(true);
                        loading.setValue(false);
                        error.printStackTrace();
                    }

                    @Override
                    public void onSuccess(List<Object> result) {
                        prayers.setValue(result);
                        PrayerViewModel.this.error.setValue(false);
                        loading.setValue(false);
                    }
                }));
    }

    public void loadDuas() {
        loading.setValue(true);

        disposables.add(repository.getDuas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<DuaItem>>() {

                    @Override
                    public void onError(Throwable error) {
                        PrayerViewModel.this.error.setValue(true);
                        loading.setValue(false);
                        error.printStackTrace();
                    }

                    @Override
                    public void onSuccess(List<DuaItem> result) {
                        duas.setValue(result);
                        PrayerViewModel.this.error.setValue(false);
                        loading.setValue(false);
                    }
                }));
    }

    public void refreshPrayers() {
        loadPrayers();
    }

    public void refreshDuas() { loadDuas();}

    /**
     * The only route from outside to the private loadSections.
     */
    public void refreshSections() { loadSections(); }
}
