/*
 * Inflates the fragment_report_alarm layout as this fragment's view, with no state, binding or
 * listeners of its own.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlenix.lionkingalarm.R;

public class ReportAlarmFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_report_alarm, container, false);
        return view;
    }
}
