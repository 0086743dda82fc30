/*
 * Holds the gallery screen's message in LiveData, set at construction so a new observer receives
 * it at once.
 */
package app.gallery.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    public MutableLiveData<String> message;
    public GalleryViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is gallery fragment");
    }

}
