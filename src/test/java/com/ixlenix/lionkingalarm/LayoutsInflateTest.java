/*
 * Runs one Robolectric test per app layout file. The parameter list is built by reflection over
 * R.layout and filtered by what exists in the source folder. Each case then inflates its layout
 * into a themed FrameLayout.
 */
package com.ixlenix.lionkingalarm;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout of the app (the R.layout fields whose file is in src/main/res/layout) in
 * the app theme, so a view class that does not exist or a resource that is missing fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * The layout name becomes the test's display name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() throws IllegalAccessException {
        // A relative path, resolved against the working directory, which is expected to be the
        // module root.
        File dir = new File("src/main/res/layout");
        List<Object[]> list = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Only R.layout fields that have a file in this module are kept, so layouts merged in
            // from libraries are skipped.
            if (new File(dir, field.getName() + ".xml").isFile()) {
                list.add(new Object[]{field.getName(), field.getInt(null)});
            }
        }
        // Fails if no files were found, for example when run from another directory, instead of
        // passing with zero cases.
        assertTrue("no layouts found in " + dir.getAbsolutePath(), list.size() > 0);
        return list;
    }

    private final int layoutId;

    /**
     * The name is used only for the display name.
     */
    public LayoutsInflateTest(String name, int layoutId) {
        this.layoutId = layoutId;
    }

    @Test
    public void inflates() {
        // The app theme supplies the attributes that the layouts reference.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        // attachToRoot is true, so the inflated root becomes the FrameLayout's child that is
        // checked next.
        LayoutInflater.from(context).inflate(layoutId, parent, true);
        assertTrue(parent.getChildCount() > 0);
    }
}
