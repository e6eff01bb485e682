/*
 * Robolectric tests check that the generated resource table and the launch setup agree with the
 * app's resources. The resource test walks every nested class of R by reflection, then spot-checks
 * a few concrete values. The launch test resolves the package's launch intent, starts MainActivity
 * through its lifecycle and inspects its title and window background.
 */
package net.torvoto.radioiensa;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void resources() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Resource id fields are static, so getInt(null) reads each id without an instance.
        int id = field.getInt(null);
        // Style field names use underscores where style names use dots, so Theme_App maps back to
        // Theme.App before it is compared with the runtime entry name.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName() + "/" + name,
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
      }
    }
    assertEquals("radioiensa", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFF023C69, res.getColor(R.color.colorPrimary, null));
    assertEquals(1, res.getDrawable(R.drawable.assets_logo, null).getIntrinsicWidth());
    BitmapFactory.Options unscaled = new BitmapFactory.Options();
    // With scaling off, the decoded width is the file's pixel width rather than a density-adjusted
    // one.
    unscaled.inScaled = false;
    assertEquals(50, BitmapFactory.decodeResource(res,
        R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backiconmask, unscaled).getWidth());
    assertArrayEquals(new byte[] {0, 1, 0, 0}, res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons).readNBytes(4));
  }

  @Test
  public void launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("net.torvoto.radioiensa");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs the activity through create, start and resume, so the setTheme call in onCreate
    // has taken effect before the theme is read.
    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals("radioiensa", activity.getTitle().toString());
    TypedValue background = new TypedValue();
    // Passing false leaves a reference unresolved, so data holds the color's resource id rather
    // than its ARGB value, which is why it is compared with R.color.activityBackground.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertEquals(R.color.activityBackground, background.data);
  }
}
