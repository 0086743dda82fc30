/*
 * Keeps final references to a flight list screen's list, empty-state container, loading container
 * and go-back text, which a subclass passes in by position. inflate creates one from code. It
 * inflates R.layout.fragment_main through the data binding library with the default component and
 * returns the binding the library builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Base for R.layout.fragment_main, the recent and archived flights list. listView is the list,
 * noRecordFoundContainer the empty state, loadingContainer the loading container and goBackText
 * the go-back text.
 */
public abstract class LoadingListBase extends ViewDataBinding {

    public final RecyclerView listView;

    public final LinearLayout noRecordFoundContainer;

    public final LinearLayout loadingContainer;

    public final TextView goBackText;

    /**
     * Parameter names differ from the field names: list fills listView and goBack fills
     * goBackText.
     */
    public LoadingListBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView goBack
        , RecyclerView list
        , LinearLayout loadingContainer
        , TextView loadingTxt
        , TextView noFlightTxt
        , LinearLayout noRecordFoundContainer
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = list;
        this.noRecordFoundContainer = noRecordFoundContainer;
        this.loadingContainer = loadingContainer;
        this.goBackText = goBack;
    }

    public static LoadingListBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The class returned is whatever the library builds for R.layout.fragment_main. If that is
        // not a LoadingListBase, the cast to the return type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main
            , root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
