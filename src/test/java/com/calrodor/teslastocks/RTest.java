/*
 * Checks under Robolectric that generated resource ids resolve to matching resources and that
 * manifest and resource values load as expected, with one test walking every nested class of R by
 * reflection.
 */
package com.calrodor.teslastocks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void eachIdGivesItsOwnResource() throws Exception {
    // Each nested class name must equal the resource type of every id it holds.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so null is passed as the instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R field names write dots in entry names as underscores, so dots are replaced before
        // comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void appLoadsWithItsValues() throws Exception {
    var info = app.getApplicationInfo();
    assertEquals("teslastocks", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    // There is no assertion here; the check passes if loading does not throw.
    res.getDrawable(R.drawable.splashscreen_logo, null);
    res.openRawResource(R.raw.keep).close();
    var splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    var background = new TypedValue();
    // Passing true follows references, so resourceId names the color the theme sets.
    splash.resolveAttribute(android.R.attr.windowBackground, background, true);
    assertEquals(R.color.splashscreen_background, background.resourceId);
  }
}
