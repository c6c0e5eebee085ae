/*
 * Robolectric tests for the generated view binding classes, inflated with the app theme. The first
 * finds every *Binding class next to IncludeEmptyBinding in the compiled class directory. It
 * inflates each through its static inflate method and checks that the root and every public
 * instance field are non-null. The second checks the background type of one layout view.
 */
package com.dorveto.mhjyb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Inflating through a ContextThemeWrapper with AppTheme lets layouts resolve that theme's
     * attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Each binding class inflates its layout: a missing id throws, a mistyped view fails its cast. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The directory comes from a known binding class's .class file, so this only works when
        // classes sit as plain files on disk, not inside a jar.
        File dir = new File(IncludeEmptyBinding.class.getResource("IncludeEmptyBinding.class").toURI()).getParentFile();
        // Failures are collected rather than thrown at once, so one run reports every broken
        // layout.
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // dir.list() gives no fixed order; only the total matters.
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Removing ".class" leaves the simple class name inside the databinding package.
            Class<?> cls = Class.forName("com.dorveto.mhjyb.databinding." + name.replace(".class", ""));
            try {
                // A fresh FrameLayout parent with attachToParent false gives layout params without
                // attaching. Reflection wraps any exception from inflate in
                // InvocationTargetException, which is caught below. An AssertionError from
                // assertNotNull is not caught and fails the test at once.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                        boolean.class).invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                assertNotNull(binding.getRoot());
                for (Field field : cls.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        // Static fields are skipped; each public instance field is a bound view
                        // and must have been found.
                        assertNotNull(cls.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        // Pins the number of binding classes at 78, so adding or removing a layout binding means
        // updating this count.
        assertEquals(78, bound);
    }

    /** The task centre casts the tap layout's background to an AnimationDrawable. */
    @Test
    public void tapAnimationLayoutHasAnAnimationBackground() {
        // The layout is inflated with no parent, and the view with id layout_view1 is read from
        // it.
        ImageView tap = inflater.inflate(R.layout.dialog_dianji_animation, null).findViewById(R.id.layout_view1);
        assertTrue(tap.getBackground() instanceof AnimationDrawable);
    }
}
