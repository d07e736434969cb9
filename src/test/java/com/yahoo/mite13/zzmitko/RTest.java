/*
 * Checks under Robolectric that each field in R's nested classes is an id that resolves in the
 * running app to a resource with matching package, type and entry name and a non-empty raw stream.
 */
package com.yahoo.mite13.zzmitko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachIdNamesItsResourceInTheLoadedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The null receiver works only because R fields are static.
                int id = field.getInt(null);
                assertEquals(app.getPackageName(), resources.getResourcePackageName(id));
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                try (InputStream in = resources.openRawResource(id)) {
                    // read() returns -1 on an empty resource, failing with the field name as
                    // message.
                    assertTrue(field.getName(), in.read() >= 0);
                }
                count++;
            }
        }
        // Adding or removing any resource changes this total.
        assertEquals(29, count);
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }
}
