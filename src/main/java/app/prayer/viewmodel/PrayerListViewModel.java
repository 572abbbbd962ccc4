/*
 * Builds fixed, in-memory menu data for the prayer screens and publishes each list through its own
 * MutableLiveData: prayer types, the five daily prayers, special prayers, an info entry and
 * settings entries. The constructor creates every holder and then fills each one with a single
 * setValue call, so observers that subscribe later get the stored list at once. Nothing reloads
 * the lists after construction, and the getters hand out the holders.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrovio.R;

import cards.RectItem;
import home.HomeItem;
import prayer.ManItem;
import settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class PrayerListViewModel extends  ViewModel {

    private MutableLiveData<List<SettingItem>> infoItems;

    private MutableLiveData<List<SettingItem>> settingsItems ;

    /**
     * Scratch reference shared by loadInfoItems and loadSettingsItems. Each method assigns a fresh
     * ArrayList before filling it, so the list already handed to infoItems stays untouched by the
     * settings load; clearing and reusing one list instead would change the info list too.
     */
    private List<SettingItem> tempItems;

    /**
     * Every MutableLiveData has to exist before the load calls below, because each load calls
     * setValue on its holder and a null holder would throw NullPointerException.
     */
    public PrayerListViewModel() {
        infoItems = new MutableLiveData<>();
        settingsItems = new MutableLiveData<>();
        prayerLiveData = new MutableLiveData<>();
        prayerTypes = new MutableLiveData<>();
        specialPrayers = new MutableLiveData<>();

        // LiveData.setValue asserts the main thread, so this constructor has to run there or it
        // throws IllegalStateException.
        loadPrayerTypes();
        loadSpecialPrayers();
        loadPrayers();
        loadInfoItems();
        loadSettingsItems();
    }

    private MutableLiveData<List<HomeItem>> prayerTypes;
    /**
     * Public and mutable, unlike prayerTypes, so callers can reach it directly and call setValue
     * on it.
     */
    public MutableLiveData<List<RectItem>> specialPrayers;

    private void loadPrayerTypes() {
        List<HomeItem> types = new ArrayList<>();
        types.add(new HomeItem("Намози Мардона", "Фарзҳои: бомдод, пешин, аср, шом, хуфтан", R.drawable.sunna_img_1, R.drawable.ic_namaz_ic_man));
        types.add(new HomeItem("Намози Занона", "Фарзҳои: бомдод, пешин, аср, шом, хуфтан", R.drawable.wm_img_0, R.drawable.ic_namaz_ic_wm));
        types.add(new HomeItem("Намозҳои Суннат", "Суннатҳои: бомдод, пешин, аср, шом, хуфтан", R.drawable.ic_img_azan, R.drawable.ic_namaz_ic_shahadat));
        types.add(new HomeItem("Намози Витр", "Намунаи намози Витри Вочиб", R.drawable.ic_taharat, R.drawable.ic_namaz_ic_moon));
        prayerTypes.setValue(types);
    }

    private List<ManItem> prayerItems;

    private MutableLiveData<List<ManItem>> prayerLiveData;

    private void loadPrayers() {
        prayerItems = new ArrayList<>();
        prayerItems.add(new ManItem("Намози Бомдод", "Иборат · аз ду ракат фарз", R.drawable.ic_bomdod));
        prayerItems.add(new ManItem("Намози Пешин", "Иборат · аз чаҳор ракат фарз", R.drawable.ic_peshin));
        prayerItems.add(new ManItem("Намози Аср", "Иборат · аз чаҳор ракат фарз", R.drawable.ic_asr));
        prayerItems.add(new ManItem("Намози Шом", "Иборат · аз се ракат фарз", R.drawable.ic_shom));
        prayerItems.add(new ManItem("Намози Хуфтан", "Иборат · аз чаҳор ракат фарз", R.drawable.ic_khuftan));
        // prayerItems keeps a reference to the same list object the LiveData now holds, so editing
        // it in place changes the published value without notifying observers.
        prayerLiveData.setValue(prayerItems);
    }

    private void loadSpecialPrayers() {
        // The local list shadows the field of the same name, which is why the field is reached
        // through this below.
        List<RectItem> specialPrayers = new ArrayList<>();
        specialPrayers.add(new RectItem("Намози Ҷумъа", R.drawable.sl_juma));
        specialPrayers.add(new RectItem("Намози Рамазон", R.drawable.sl_ramadan));
        specialPrayers.add(new RectItem("Намози Мусофир", R.drawable.sl_musofir));
        this.specialPrayers.setValue(specialPrayers);
    }

    private void loadInfoItems() {
        tempItems = new ArrayList<>();
        tempItems.add(new SettingItem("Маълумот", R.drawable.ic_namaz_ic_set_9));
        infoItems.setValue(tempItems);
    }

    private void loadSettingsItems() {
        tempItems = new ArrayList<>();
        tempItems.add(new SettingItem("Баҳо мондан", R.drawable.ic_namaz_ic_set_1));
        tempItems.add(new SettingItem("Даъвати дустон", R.drawable.ic_namaz_ic_set_2));
        tempItems.add(new SettingItem("Дигар барномаҳо", R.drawable.ic_namaz_ic_set_3));
        tempItems.add(new SettingItem("Бо мо тамос гирфтан", R.drawable.ic_namaz_ic_set_4));
        tempItems.add(new SettingItem("Оиди барнома", R.drawable.ic_namaz_ic_set_5));

        settingsItems.setValue(tempItems);
    }

    public LiveData<List<HomeItem>> getPrayerTypes() {
        return prayerTypes;
    }

    public LiveData<List<RectItem>> getSpecialPrayers() {
        return specialPrayers;
    }

    /**
     * Unlike the first two getters, these return the MutableLiveData type, so callers can set new
     * values into them.
     */
    public MutableLiveData<List<SettingItem>> getInfoItems() {
        return infoItems;
    }

    public MutableLiveData<List<SettingItem>> getSettingsItems() {
        return settingsItems;
    }

    public MutableLiveData<List<ManItem>> getPrayers() {
        return prayerLiveData;
    }
}
