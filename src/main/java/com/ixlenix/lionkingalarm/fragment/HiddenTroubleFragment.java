/*
 * Supplies a fragment whose screen is just a static layout, with no state or listeners declared
 * here.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlenix.lionkingalarm.R;

public class HiddenTroubleFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false only borrows the container's layout parameters, leaving the fragment
        // manager to attach the returned view itself.
        return inflater.inflate(R.layout.fragment_hidden_trouble, container, false);
    }
}
