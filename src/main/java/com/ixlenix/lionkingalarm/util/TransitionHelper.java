package com.ixlenix.lionkingalarm.util;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * an util which make a snapshot for app transition between activities
 */
public class TransitionHelper {

    /**
     * Create shared element transition participants for a activity
     * (the status bar, if requested, and the navigation bar are added as participants when present)
     *
     * @param activity          target activity to do the activity transition
     * @param includeStatusBar  whether we would like to include the status bar as one of element involve transition?
     * @param customTransitions the custom UI elements which are needed to include in element involve transition
     * @return safe shared element transition participants
     */
    public static Pair<View, String>[] createSafeTransitionParticipants(@NonNull Activity activity, boolean includeStatusBar,
                                                                        @Nullable Pair... customTransitions) {
        // The navigation bar is always looked up, the status bar only on request; either is left
        // out when the window has no such view. A single null passed as varargs arrives as a
        // one-element array holding null, and counts as no custom pairs.
        View decor = activity.getWindow().getDecorView();
        View statusBar = null;

        if (includeStatusBar)
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        View navBar = decor.findViewById(android.R.id.navigationBarBackground);

        // Create pair of transition participants
        List<Pair> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navBar, participants);

        // add the custom UI view pairs if we have to to the total participants
        if (customTransitions != null && !(customTransitions.length == 1 && customTransitions[0] == null))
            participants.addAll(Arrays.asList(customTransitions));

        // convert back to array
        return participants.toArray(new Pair[participants.size()]);
    }

    /**
     * getTransitionName needs API 21. Each view is paired with its own transition name, which may
     * be null.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> participants) {
        if (view == null)
            return;
        participants.add(new Pair<>(view, view.getTransitionName()));
    }
}
