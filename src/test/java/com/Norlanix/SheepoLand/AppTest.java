/*
 * Checks under Robolectric that the app's resources resolve and load: reflection over R's nested
 * classes yields each drawable and raw id, the transparent theme must give a translucent window,
 * and the message permission must belong to the app's package.
 */
package com.Norlanix.SheepoLand;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * Confirms the field's id maps back to the same resource type and entry name, so a mismatched
     * id fails before use; dots in entry names are compared as underscores.
     */
    private int idOf(Field field) throws Exception {
        int id = field.getInt(null);
        assertEquals(field.getDeclaringClass().getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        return id;
    }

    @Test
    public void appDeclaresMessagePermission() throws Exception {
        assertEquals("com.Norlanix.SheepoLand",
                context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(idOf(field), null));
        }
    }

    @Test
    public void everyRawFileHasContent() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(idOf(field))) {
                // read() returns -1 only at end of stream, so an empty raw file fails.
                assertNotEquals(-1, in.read());
            }
        }
    }

    @Test
    public void transparentThemeGivesTranslucentWindow() throws Exception {
        context.setTheme(idOf(R.style.class.getField("Theme_transparent")));
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(android.R.attr.windowIsTranslucent, value, true));
        // A boolean attribute resolves with nonzero data when true.
        assertNotEquals(0, value.data);
    }
}
