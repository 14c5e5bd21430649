/*
 * Fills LastUpdatedView.lastUpdatedTime from the id last_updated_time and throws if that view is
 * missing or is not an AutoResizeTextView; unbind does nothing.
 */
package com.drasalio.covidcare.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalio.covidcare.R;
import com.drasalio.covidcare.utils.AutoResizeTextView;

public class LastUpdatedView_ViewBinding implements Unbinder {
    public LastUpdatedView_ViewBinding(LastUpdatedView target, View source) {
        target.lastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.last_updated_time, "field 'lastUpdatedTime'", AutoResizeTextView.class);
    }

    public void unbind() {}
}
