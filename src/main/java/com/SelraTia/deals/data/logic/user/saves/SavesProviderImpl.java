/*
 * Keeps the user's saves in an RxJava BehaviorSubject and mirrors every change to shared
 * preferences as JSON under the key item_saves. The constructor seeds the subject from that stored
 * JSON when the key exists, and otherwise resets it to an empty list. As a result a value is
 * present once construction finishes, and getUserSaves does not wait. Each setSaves call emits to
 * subscribers first and then writes the same object to storage.
 */
package com.SelraTia.deals.data.logic.user.saves;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.profile.Saves;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SavesProviderImpl implements SavesProvider {
  private BehaviorSubject<Saves> saves;
  private SharedPreferencesProvider sharedPreferencesProvider;

  @Inject public SavesProviderImpl(SharedPreferencesProvider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    if (saves == null) {
      // Must be created before setSaves or reset runs below, since both emit through this subject.
      saves = BehaviorSubject.create();
      // check if there an saves available in shared preference
      if(sharedPreferencesProvider.getSharedPreferences().contains("item_saves")) {
        Gson gson = new GsonBuilder().create();
        String oldSaves = sharedPreferencesProvider.getSharedPreferences().getString("item_saves","");
        Saves oldSaveList = GsonInstrumentation.fromJson(gson, oldSaves, Saves.class);
        // Goes through setSaves, so the loaded value is also re-serialized and written back under
        // the same key.
        setSaves(oldSaveList);
      }else{
        reset();
      }
    }
  }

  @Override public Saves getUserSaves() {
    return saves.toBlocking().first();
  }

  @Override public void setSaves(Saves saves) {
    this.saves.onNext(saves);
    updateSharedPreferences(saves);
  }

  @Override public Observable<Saves> observeSaves() {
    return saves;
  }

  @Override public void reset() {
    // An empty Saves holds an empty list rather than none, and setSaves persists it, replacing any
    // stored value.
    Saves saves = new Saves();
    ArrayList<String> savesList = new ArrayList<>();
    saves.setSaves(savesList);
    setSaves(saves);
  }

  /**
   * update sharedPreferences with the given saves
   */
  private void updateSharedPreferences(Saves saves) {
    Gson gson = new GsonBuilder().create();
    // commit() writes synchronously on the calling thread, so the stored JSON matches the emitted
    // value by the time setSaves returns.
    sharedPreferencesProvider.getSharedPreferences().edit().putString("item_saves", GsonInstrumentation.toJson(gson, saves)).commit();
  }
}
