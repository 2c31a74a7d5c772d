/*
 * Robolectric tests that the application's manifest label, icon, banner and network security
 * config match ids in R, and that every field of each nested R class resolves to a resource of
 * that type and entry name which loads.
 */
package com.lanlario.blueslickspro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void appTakesItsManifestResourcesFromR() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void eachIdReachesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Fields of R's nested classes are static, so getInt reads them with a null
				// receiver.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// Types other than raw, string and xml, such as mipmap and drawable, go through
				// getDrawable, and a failing load throws and fails the test.
				switch (type.getSimpleName()) {
				case "raw": res.openRawResource(id).close(); break;
				case "string": res.getString(id); break;
				case "xml": res.getXml(id).close(); break;
				default: res.getDrawable(id, null);
				}
			}
		}
	}
}
